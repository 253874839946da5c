/*
 * Model for a row that holds previous, next and calendar buttons. Callers chain its setters to
 * fill three listeners and two enabled flags, then pass it to an EpoxyController through addTo.
 * Each setter calls onMutation before it writes, addTo records the model's state, and
 * handlePreBind and handlePostBind check that state again around binding, so the model must not
 * change once it has been added. equals and hashCode add the listeners' presence and the two flags
 * to the parent's own fields. The attach, visibility and unbind callbacks do nothing.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;

public class ThreeDaysSlotsFlipperModel_ extends ThreeDaysSlotsFlipperModel
        implements GeneratedModel<ThreeDaysSlotsFlipperModel.Holder>, ThreeDaysSlotsFlipperModelBuilder {
    @Override
    public final ThreeDaysSlotsFlipperModel.Holder createNewHolder(ViewParent parent) {
        // this.new builds Holder as an inner-class instance bound to this model.
        return this.new Holder();
    }

    @Override
    public final void onViewAttachedToWindow(ThreeDaysSlotsFlipperModel.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ThreeDaysSlotsFlipperModel.Holder holder) {
    }

    @Override
    public final void unbind(ThreeDaysSlotsFlipperModel.Holder holder) {
    }

    /**
     * equals only checks whether this listener is null, so swapping one non-null listener for
     * another does not make two models differ.
     */
    public final ThreeDaysSlotsFlipperModel_ calendarButtonClickListener(
            View.OnClickListener calendarButtonClickListener) {
        // onMutation() runs before each field write in every setter here; keep that order in any new
        // setter.
        onMutation();
        setOnCalendarClickListener(calendarButtonClickListener);
        return this;
    }

    public final ThreeDaysSlotsFlipperModel_ slotsFlipperId() {
        // The id is a fixed string, so every model set up this way gets the same id, and two of
        // them added to one controller would share it.
        super.id("slotsFlipper");
        return this;
    }

    /**
     * next maps onto the parent's right-side setter, and prev maps onto the left-side one;
     * toString keeps the next/prev names.
     */
    public final ThreeDaysSlotsFlipperModel_ nextButtonClickListener(
            View.OnClickListener nextButtonClickListener) {
        onMutation();
        setOnRightClickListener(nextButtonClickListener);
        return this;
    }

    public final ThreeDaysSlotsFlipperModel_ nextButtonEnabled(boolean nextButtonEnabled) {
        onMutation();
        setRightEnabled(nextButtonEnabled);
        return this;
    }

    public final ThreeDaysSlotsFlipperModel_ prevButtonClickListener(
            View.OnClickListener prevButtonClickListener) {
        onMutation();
        setOnLeftClickListener(prevButtonClickListener);
        return this;
    }

    public final ThreeDaysSlotsFlipperModel_ prevButtonEnabled(boolean prevButtonEnabled) {
        onMutation();
        setLeftEnabled(prevButtonEnabled);
        return this;
    }

    @Override
    public final void handlePostBind(ThreeDaysSlotsFlipperModel.Holder object, int position) {
        // This runs after bind and fails if the state recorded in addTo no longer matches, which
        // catches a bind that changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ThreeDaysSlotsFlipperModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThreeDaysSlotsFlipperModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ThreeDaysSlotsFlipperModel model = (ThreeDaysSlotsFlipperModel_) o;
        // Listeners are compared by presence only
        if ((getOnCalendarClickListener() == null ? 1 : 0) != (model.getOnCalendarClickListener() == null ? 1 : 0)) {
            return false;
        }
        if ((getOnLeftClickListener() == null ? 1 : 0) != (model.getOnLeftClickListener() == null ? 1 : 0)) {
            return false;
        }
        if ((getOnRightClickListener() == null ? 1 : 0) != (model.getOnRightClickListener() == null ? 1 : 0)) {
            return false;
        }
        // Unlike the listeners, the enabled flags are compared by value, so toggling either one
        // makes the models unequal and forces a rebind.
        if (getLeftEnabled() != model.getLeftEnabled()) {
            return false;
        }
        return getRightEnabled() == model.getRightEnabled();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model is added first, and only then does addWithDebugValidation record the state
        // that the pre-bind and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final int hashCode() {
        // The parent hash is multiplied by 28629151 (31^5), then each listener's presence and each
        // flag is added as 1 or 0 with a further factor of 31; int overflow simply wraps. For
        // example, parent hash 2, all listeners set, left enabled and right disabled gives
        // ((((2*28629151+1)*31+1)*31+1)*31+1)*31+0.
        return ((((super.hashCode() * 28629151 + (getOnCalendarClickListener() != null ? 1 : 0)) * 31
                + (getOnLeftClickListener() != null ? 1 : 0)) * 31
                + (getOnRightClickListener() != null ? 1 : 0)) * 31 + (getLeftEnabled() ? 1 : 0)) * 31 + (getRightEnabled() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ThreeDaysSlotsFlipperModel_{calendarButtonClickListener=" + getOnCalendarClickListener()
                + ", prevButtonClickListener=" + getOnLeftClickListener()
                + ", nextButtonClickListener=" + getOnRightClickListener() + ", prevButtonEnabled=" + getLeftEnabled()
                + ", nextButtonEnabled=" + getRightEnabled() + "}"
                + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            ThreeDaysSlotsFlipperModel.Holder object) {
    }

}
