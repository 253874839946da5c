/*
 * Epoxy model for the remove-items button view, which it builds in code. A caller sets a fixed id
 * with withRemoveButtonId and a remove action with setOnRemove. bind wraps that action in a
 * ClickListener on the view's button, and unbind replaces it with one that wraps null. Equality,
 * hashing and the diffing bind look only at whether an action is set, not at which one. The pre-
 * and post-bind hooks check that the model did not change after it was added to a controller.
 */
package com.renmero.mobile.android.lib.norvolix.ui.view;

import ClickCallbacks.ClickListener;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.renmero.mobile.android.feature.basket.ui.BasketItemAction;

import kotlin.jvm.functions.Function0;

public class RemoveNorvoLixItemsButtonViewModel_ extends EpoxyModel<RemoveNorvoLixItemsButtonView> implements GeneratedModel<RemoveNorvoLixItemsButtonView>, RemoveNorvoLixItemsButtonViewModelBuilder {
    /**
     * Only null versus non-null counts here: equals, hashCode and the diffing bind treat any two
     * non-null actions alike.
     */
    public Function0 onRemove;

    public final RemoveNorvoLixItemsButtonViewModel_ withRemoveButtonId() {
        // The fixed string id makes each controller build give the button the same id, so Epoxy
        // matches it across rebuilds; two of these in one controller would share an id.
        super.id("remove_instant_shop_items_button");
        return this;
    }
    public final RemoveNorvoLixItemsButtonViewModel_ setOnRemove(BasketItemAction basketItemAction) {
        // onMutation runs before the write so that Epoxy can flag a change made after the model
        // was added to a controller.
        onMutation();
        this.onRemove = basketItemAction;
        return this;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, RemoveNorvoLixItemsButtonView obj, int i) {
        RemoveNorvoLixItemsButtonView removeNorvoLixItemsButtonView = (RemoveNorvoLixItemsButtonView) obj;
        // The message names the window in which a change is caught; the post-bind check below does
        // the same for changes made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(RemoveNorvoLixItemsButtonView obj, int i) {
        RemoveNorvoLixItemsButtonView removeNorvoLixItemsButtonView = (RemoveNorvoLixItemsButtonView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void onVisibilityStateChanged(int i, RemoveNorvoLixItemsButtonView obj) {
        RemoveNorvoLixItemsButtonView removeNorvoLixItemsButtonView = (RemoveNorvoLixItemsButtonView) obj;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, RemoveNorvoLixItemsButtonView obj) {
        RemoveNorvoLixItemsButtonView removeNorvoLixItemsButtonView = (RemoveNorvoLixItemsButtonView) obj;
    }

    // Clears the click callback when the view is unbound
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void unbind(RemoveNorvoLixItemsButtonView obj) {
        ((RemoveNorvoLixItemsButtonView) obj).binding.button.setClickListener(new ClickListener(null, 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoveNorvoLixItemsButtonViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RemoveNorvoLixItemsButtonViewModel_ removeNorvoLixItemsButtonViewModel_ = (RemoveNorvoLixItemsButtonViewModel_) obj;
        removeNorvoLixItemsButtonViewModel_.getClass();
        // For example, models holding two different non-null actions compare equal here when
        // super.equals agrees, and a null action against a set one compares unequal.
        return (this.onRemove == null) == (removeNorvoLixItemsButtonViewModel_.onRemove == null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        // Adds 1 when an action is set and 0 otherwise, which matches equals; with a super hash h
        // and an action set, the result is h*28629151+1, wrapping on int overflow.
        return super.hashCode() * 28629151 + (this.onRemove != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getDefaultLayout() {
        // No layout resource exists, because buildView creates the view in code, so a request for
        // the layout fails with this exception.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        RemoveNorvoLixItemsButtonView removeNorvoLixItemsButtonView = new RemoveNorvoLixItemsButtonView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
        // content.
        removeNorvoLixItemsButtonView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return removeNorvoLixItemsButtonView;
    }

    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        // Returns the total span count it is given, so in a grid the button takes a whole row.
        return i;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        return "RemoveNorvoLixItemsButtonViewModel_{}" + super.toString();
    }

    @Override
    public final void bind(RemoveNorvoLixItemsButtonView obj) {
        ((RemoveNorvoLixItemsButtonView) obj).binding.button.setClickListener(new ClickListener(this.onRemove, 1));
    }

    @Override
    public final void bind(RemoveNorvoLixItemsButtonView obj, EpoxyModel<?> epoxyModel) {
        RemoveNorvoLixItemsButtonView removeNorvoLixItemsButtonView = (RemoveNorvoLixItemsButtonView) obj;
        if (!(epoxyModel instanceof RemoveNorvoLixItemsButtonViewModel_)) {
            // A previous model of another type cannot be compared, so the listener is set without
            // condition.
            removeNorvoLixItemsButtonView.binding.button.setClickListener(new ClickListener(this.onRemove, 1));
            return;
        }
        RemoveNorvoLixItemsButtonViewModel_ removeNorvoLixItemsButtonViewModel_ = (RemoveNorvoLixItemsButtonViewModel_) epoxyModel;
        Function0 function0 = this.onRemove;
        // Only a change in whether an action is set resets the listener. For example, null before
        // and set now rebinds, but swapping one non-null action for another leaves the earlier
        // listener on the button.
        if ((function0 == null) != (removeNorvoLixItemsButtonViewModel_.onRemove == null)) {
            removeNorvoLixItemsButtonView.binding.button.setClickListener(new ClickListener(function0, 1));
        }
    }
}
