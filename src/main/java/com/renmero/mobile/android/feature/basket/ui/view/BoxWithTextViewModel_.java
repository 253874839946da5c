/*
 * Epoxy model that creates a BoxWithTextView in code and clears its text when bound. It holds no
 * attributes of its own, so equality, hashing and change detection rest on EpoxyModel's base state
 * alone. The pre- and post-bind hooks check that this state has not changed since the model was
 * added to a controller.
 */
package com.renmero.mobile.android.feature.basket.ui.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class BoxWithTextViewModel_ extends EpoxyModel<BoxWithTextView> implements GeneratedModel<BoxWithTextView>, BoxWithTextViewModelBuilder {
    @Override
    public final View buildView(ViewGroup parent) {
        BoxWithTextView v = new BoxWithTextView(parent.getContext());
        // Width fills the parent and height fits the content; the params are set here because
        // there is no layout resource.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo and records the model's hash on first add, which the pre- and
        // post-bind checks compare against later.
        addWithDebugValidation(controller);
    }

    @Override
    public final void bind(BoxWithTextView object, EpoxyModel<?> previouslyBoundModel) {
        BoxWithTextView view = object;
        // A same-type previous model had no attributes to differ, so only a view last bound by
        // another model type needs its text cleared.
        if (!(previouslyBoundModel instanceof BoxWithTextViewModel_)) {
            view.setText(null);
        }
    }

    @Override
    public final void bind(BoxWithTextView object) {
        // A full bind resets the text to null, since the model carries no text to supply.
        object.setText(null);
    }

    @Override
    public final void unbind(BoxWithTextView object) {
    }

    @Override
    public final void handlePostBind(BoxWithTextView object, int lastPosition) {
        // With debug validation on, throws if binding changed the model's hash from the value
        // saved when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", lastPosition);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, BoxWithTextView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, BoxWithTextView object) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BoxWithTextView object) {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoxWithTextViewModel_)) {
            return false;
        }
        // With no fields of its own, any two instances are equal once the base EpoxyModel state
        // matches.
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just the base hash scaled, e.g. a base hash of 1 gives 28629151.
        int result = super.hashCode();
        // 28629151 == 31^5
        result = 28629151 * result;
        return result;
    }

    @Override
    public final String toString() {
        return "BoxWithTextViewModel_{"
            + "text_Spannable=" + null
            + "}" + super.toString();
    }

    /**
     * The view is built in code in buildView(), so there is no layout resource id to return.
     */
    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int width, int position, int itemCount) {
        // Returning the full span count makes the item take a whole grid row, e.g. 4 of 4 spans.
        return width;
    }

    @Override
    public final int getViewType() {
        return 0;
    }
}
