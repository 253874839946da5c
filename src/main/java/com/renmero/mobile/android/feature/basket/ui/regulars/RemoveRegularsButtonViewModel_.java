/*
 * Epoxy model that builds a RemoveRegularsButtonView in code and connects its button to an
 * optional Kotlin click callback. A caller gives it its id with withRemoveRegularsId(), sets the
 * callback with setOnClickListener(), then adds it to an EpoxyController; bind() attaches the
 * callback and unbind() replaces it. Beyond what EpoxyModel itself compares, equals() and
 * hashCode() look only at whether a callback is set, so two models holding different non-null
 * callbacks count as equal.
 */
package com.renmero.mobile.android.feature.basket.ui.regulars;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RemoveRegularsButtonViewModel_ extends EpoxyModel<RemoveRegularsButtonView> implements GeneratedModel<RemoveRegularsButtonView>, RemoveRegularsButtonViewModelBuilder {

    /**
     * May be null; every click handler built in bind() checks it before invoking, so a null
     * callback makes clicks do nothing.
     */
    public Function0 clickListener_Function0;

    public RemoveRegularsButtonViewModel_() {
        super();
    }

    public RemoveRegularsButtonViewModel_ withRemoveRegularsId() {
        // The fixed id lets Epoxy match this model to the same row each time the controller
        // rebuilds its models.
        this.id("remove_regulars_button");
        return this;
    }

    public RemoveRegularsButtonViewModel_ setOnClickListener(final Function0<Unit> function0) {
        // onMutation() runs before the field changes so Epoxy can reject edits made after the
        // model was added to a controller.
        this.onMutation();
        this.clickListener_Function0 = function0;
        return this;
    }

    @Override
    public RemoveRegularsButtonView buildView(ViewGroup parent) {
        RemoveRegularsButtonView view = new RemoveRegularsButtonView(parent.getContext());
        // Full width, and as tall as its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(RemoveRegularsButtonView object, EpoxyModel<?> previousModel) {
        // With no previous model of this type, including a null previousModel, the listener is
        // attached unconditionally.
        if (!(previousModel instanceof RemoveRegularsButtonViewModel_)) {
            // The local copy pins the lambda to the callback present at bind time; later
            // assignments to the field do not reach an already attached listener.
            Function0 clickListener = clickListener_Function0;
            object.getBinding().button.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.invoke();
                }
            });
        } else {
            RemoveRegularsButtonViewModel_ that = (RemoveRegularsButtonViewModel_) previousModel;
            Function0 clickListener = clickListener_Function0;
            // Only rebind the click action when the listener appears or disappears
            if ((clickListener == null) != (that.clickListener_Function0 == null)) {
                object.getBinding().button.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.invoke();
                    }
                });
            }
        }
    }

    @Override
    public void bind(RemoveRegularsButtonView object) {
        // Full bind with no previous model to compare against, so the button's listener is always
        // replaced.
        Function0 clickListener = clickListener_Function0;
        object.getBinding().button.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.invoke();
            }
        });
    }

    @Override
    public int getViewType() {
        // A constant 0 stands in for the layout id that getDefaultLayout() cannot supply.
        return 0;
    }

    @Override
    public String toString() {
        return "RemoveRegularsButtonViewModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RemoveRegularsButtonView object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RemoveRegularsButtonView object) {
    }

    @Override
    public int getDefaultLayout() {
        // Views come only from buildView(), so asking for a layout resource throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span it is offered, so in a grid the button fills its row; with 3 spans in
        // total it occupies all 3.
        return totalSpanCount;
    }

    @Override
    public void unbind(RemoveRegularsButtonView object) {
        // Unbinding leaves the button with a click action that does nothing
        object.getBinding().button.setOnClickListener(v -> { });
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After super.addTo() adds the model, this records its state so handlePreBind() and
        // handlePostBind() can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, RemoveRegularsButtonView object, int position) {
        // Compares the model's current state with what was recorded in addTo(); adding or removing
        // the callback since then fails here, while swapping one non-null callback for another
        // leaves hashCode() unchanged and passes.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(RemoveRegularsButtonView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoveRegularsButtonViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RemoveRegularsButtonViewModel_ that = (RemoveRegularsButtonViewModel_) o;
        // Only the presence of a callback is compared; two models each holding a different
        // non-null lambda pass this test.
        if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31^5
        result = 28629151 * result + (clickListener_Function0 != null ? 1 : 0);
        return result;
    }
}
