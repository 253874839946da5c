/*
 * Epoxy model that places a full-width UnpinnedButton in a list and wires its click listener.
 * Callers give it the fixed continue-button id and a View.OnClickListener through callback. bind
 * hands that listener to the binding's button, and unbind removes it. Only whether a listener is
 * present takes part in equals and hashCode. Setters call onMutation, and the state recorded by
 * addTo is checked before and after each bind.
 */
package com.renmero.mobile.android.feature.cow.ui.views;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class UnpinnedButtonModel_ extends EpoxyModel<UnpinnedButton> implements GeneratedModel<UnpinnedButton>, UnpinnedButtonModelBuilder {
    /**
     * Listener passed to the button on bind. It may be null; equality looks only at whether it is
     * set.
     */
    public View.OnClickListener callback;

    public final UnpinnedButtonModel_ continueCheckoutWalkButtonId() {
        // Every instance shares this id, so the diff keeps one button item and updates it in place
        // across builds.
        super.id("continueCheckoutWalkButton");
        return this;
    }

    public final UnpinnedButtonModel_ callback(View.OnClickListener onClickListener) {
        // Runs before the field changes so Epoxy can reject edits to a model already added to a
        // controller.
        onMutation();
        callback = onClickListener;
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final View buildView(ViewGroup parent) {
        // Built with the parent's Context, filling the parent's width and wrapping its content's
        // height.
        final UnpinnedButton view = new UnpinnedButton(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UnpinnedButton view) {

    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void handlePostBind(UnpinnedButton view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, UnpinnedButton view) {

    }

    @Override
    public final void unbind(UnpinnedButton view) {
        // Removes the listener when the view is unbound, so a recycled view does not keep running
        // the old model's callback.
        view.getBinding().button.setClickListener(null);
    }

    @Override
    public final void bind(UnpinnedButton view) {
        view.getBinding().button.setClickListener(callback);
    }

    @Override
    public final void bind(UnpinnedButton view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof UnpinnedButtonModel_)) {
            // With no previous model of the same class, the listener is set as in a full bind.
            view.getBinding().button.setClickListener(callback);
            return;
        }
        UnpinnedButtonModel_ that = (UnpinnedButtonModel_) previousModel;
        // Listeners are compared by presence only, as in equals. The button is reassigned when the
        // listener goes from unset to set, or the reverse.
        if ((callback == null) != (that.callback == null)) {
            view.getBinding().button.setClickListener(callback);
        }
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, UnpinnedButton view, int position) {
        // Detects a change made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the whole row, for example both spans in a two-column grid.
        return totalSpanCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnpinnedButtonModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        UnpinnedButtonModel_ that = (UnpinnedButtonModel_) o;

        // Two models with different non-null listeners count as equal here; only a set versus
        // unset listener makes them differ.
        if ((callback == null) != (that.callback == null)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151 + (callback != null ? 1 : 0);
        // The hash adds 1 when a callback is set and 0 otherwise, so it agrees with equals.
        return result;
    }

    @Override
    public final String toString() {
        // Prints the listener object itself, then appends the base model's string.
        return "UnpinnedButtonModel_{" +
            "callback_OnClickListener=" + callback +
            "}" + super.toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that handlePreBind and handlePostBind later check against.
        addWithDebugValidation(controller);
    }
}
