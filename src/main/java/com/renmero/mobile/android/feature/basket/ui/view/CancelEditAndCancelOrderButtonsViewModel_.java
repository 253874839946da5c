/*
 * Epoxy model for CancelEditAndCancelOrderButtonsView that carries two click listeners. Chained
 * setters store the listeners, bind applies them to the view's cancel-order and cancel-edit
 * buttons, and unbind clears them. Equality and hashing look only at whether each listener is
 * null, and the diffing bind follows the same rule, rebinding a listener only when its presence
 * changes. The id is a fixed string set by setCancelEditAndCancelOrderLayoutId, and both setters
 * pass through onMutation before writing.
 */
package com.renmero.mobile.android.feature.basket.ui.view;


import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class CancelEditAndCancelOrderButtonsViewModel_ extends EpoxyModel<CancelEditAndCancelOrderButtonsView> implements GeneratedModel<CancelEditAndCancelOrderButtonsView>, CancelEditAndCancelOrderButtonsViewModelBuilder {
    /**
     * Read directly from the other model in bind and equals; a null value is passed straight to
     * the cancel-edit button's setClickListener.
     */
    public View.OnClickListener cancelEditListener_OnClickListener;
    public View.OnClickListener cancelOrderListener_OnClickListener;

    @Override
    public final View buildView(ViewGroup parent) {
        CancelEditAndCancelOrderButtonsView v = new CancelEditAndCancelOrderButtonsView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash when the model is first added so the pre- and post-bind checks can
        // detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public final void bind(CancelEditAndCancelOrderButtonsView object, EpoxyModel<?> previouslyBoundModel) {
        CancelEditAndCancelOrderButtonsView view = object;
        // A view last bound by another model type may hold any listeners, so both are set
        // unconditionally and the return skips the diff below.
        if (!(previouslyBoundModel instanceof CancelEditAndCancelOrderButtonsViewModel_)) {
            view.getBinding().cancelOrderButton.setClickListener(cancelOrderListener_OnClickListener);
            view.getBinding().cancelEditButton.setClickListener(cancelEditListener_OnClickListener);
            return;
        }
        CancelEditAndCancelOrderButtonsViewModel_ that = (CancelEditAndCancelOrderButtonsViewModel_) previouslyBoundModel;
        // Only a change in nullness triggers a rebind, matching equals and hashCode, which also
        // compare listeners by presence alone.
        if ((cancelOrderListener_OnClickListener == null) != (that.cancelOrderListener_OnClickListener == null)) {
            view.getBinding().cancelOrderButton.setClickListener(cancelOrderListener_OnClickListener);
        }
        if ((cancelEditListener_OnClickListener == null) != (that.cancelEditListener_OnClickListener == null)) {
            view.getBinding().cancelEditButton.setClickListener(cancelEditListener_OnClickListener);
        }
    }

    @Override
    public final void bind(CancelEditAndCancelOrderButtonsView object) {
        CancelEditAndCancelOrderButtonsView view = object;
        // A full bind sets both listeners, including null ones, without looking at any previous
        // state.
        view.getBinding().cancelOrderButton.setClickListener(cancelOrderListener_OnClickListener);
        view.getBinding().cancelEditButton.setClickListener(cancelEditListener_OnClickListener);
    }

    /**
     * <p>Null out any references that were set by annotated epoxy attributes</p>
     */
    @Override
    public final void unbind(CancelEditAndCancelOrderButtonsView object) {
        CancelEditAndCancelOrderButtonsView view = object;
        // Clearing both listeners keeps the recycled view from holding references to this model's
        // listeners.
        view.getBinding().cancelEditButton.setClickListener(null);
        view.getBinding().cancelOrderButton.setClickListener(null);
    }

    @Override
    public final void handlePostBind(CancelEditAndCancelOrderButtonsView object, int lastPosition) {
        // With debug validation on, throws if the bind call changed the model's hash.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", lastPosition);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, CancelEditAndCancelOrderButtonsView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, CancelEditAndCancelOrderButtonsView object) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, CancelEditAndCancelOrderButtonsView object) {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancelEditAndCancelOrderButtonsViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CancelEditAndCancelOrderButtonsViewModel_ that = (CancelEditAndCancelOrderButtonsViewModel_) o;
        // Listeners are compared by presence only, so two models with different non-null listeners
        // count as equal.
        if ((cancelEditListener_OnClickListener == null) != (that.cancelEditListener_OnClickListener == null)) {
            return false;
        }
        if ((cancelOrderListener_OnClickListener == null) != (that.cancelOrderListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each present listener adds 1: with base hash h and both set the result is 31 * (28629151
        // * h + 1) + 1, and with neither set it is 31 * 28629151 * h.
        int result = super.hashCode();
        // 28629151 == 31^5
        result = 28629151 * result + (cancelEditListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (cancelOrderListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints the listener objects themselves, although equals only checks whether they are
        // null.
        return "CancelEditAndCancelOrderButtonsViewModel_{"
            + "cancelEditListener_OnClickListener=" + cancelEditListener_OnClickListener
            + ", cancelOrderListener_OnClickListener=" + cancelOrderListener_OnClickListener
            + "}" + super.toString();
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int width, int position, int itemCount) {
        // Returning the full span count makes the buttons take a whole grid row.
        return width;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    public final CancelEditAndCancelOrderButtonsViewModel_ setCancelEditAndCancelOrderLayoutId() {
        // Every model built this way gets the same fixed id, and Epoxy matches models across
        // updates by id.
        super.id("cancel_order_edit_and_cancel_order_buttons");
        return this;
    }

    public final CancelEditAndCancelOrderButtonsViewModel_ setCancelEditListener(View.OnClickListener cancelEditListener) {
        // onMutation runs before the write so Epoxy can reject a change to a model already added
        // to a controller.
        onMutation();
        this.cancelEditListener_OnClickListener = cancelEditListener;
        return this;
    }

    public final CancelEditAndCancelOrderButtonsViewModel_ setCancelOrderListener(View.OnClickListener cancelOrderListener) {
        onMutation();
        this.cancelOrderListener_OnClickListener = cancelOrderListener;
        return this;
    }
}
