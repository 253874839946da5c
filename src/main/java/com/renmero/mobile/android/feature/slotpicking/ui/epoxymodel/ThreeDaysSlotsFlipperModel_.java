package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.renmero.mobile.android.common.activity.toolbar.ToolbarClickHandler;
import com.renmero.mobile.android.feature.slotpicking.ui.SlotPickingClickListener;

/**
 * Epoxy model for the three-day slot flipper. Equality covers only whether each listener is
 * present, plus the two enabled flags. A model that differs only in which listener instance it
 * holds compares equal to the previous one.
 */
public class ThreeDaysSlotsFlipperModel_ extends ThreeDaysSlotsFlipperModel
        implements GeneratedModel<ThreeDaysSlotsFlipperModel.Holder>, ThreeDaysSlotsFlipperModelBuilder {
    @Override
    public final EpoxyHolder C(ViewParent parent) {
        return new ThreeDaysSlotsFlipperModel.Holder();
    }

    @Override
    public final void F(EpoxyHolder holder) {
    }

    @Override
    public final void x(int visibilityState, EpoxyHolder holder) {
    }

    @Override
    public final void z(EpoxyHolder holder) {
    }

    public final ThreeDaysSlotsFlipperModel_ calendarButtonClickListener(
            ToolbarClickHandler calendarButtonClickListener) {
        // onMutation() runs before each field write in every setter here; keep that order in any new
        // setter.
        onMutation();
        this.onCalendarClickListener = calendarButtonClickListener;
        return this;
    }

    /**
     * Every model built through this gets the same fixed key "slotsFlipper", so the key does not
     * tell two flipper models apart.
     */
    public final ThreeDaysSlotsFlipperModel_ slotsFlipperId() {
        super.id("slotsFlipper");
        return this;
    }

    /**
     * "next" maps onto the right-hand fields and "prev" onto the left-hand ones; toString labels
     * them with the builder names.
     */
    public final ThreeDaysSlotsFlipperModel_ nextButtonClickListener(
            SlotPickingClickListener nextButtonClickListener) {
        onMutation();
        this.onRightClickListener = nextButtonClickListener;
        return this;
    }

    public final ThreeDaysSlotsFlipperModel_ nextButtonEnabled(boolean nextButtonEnabled) {
        onMutation();
        this.rightEnabled = nextButtonEnabled;
        return this;
    }

    public final ThreeDaysSlotsFlipperModel_ prevButtonClickListener(
            SlotPickingClickListener prevButtonClickListener) {
        onMutation();
        this.onLeftClickListener = prevButtonClickListener;
        return this;
    }

    public final ThreeDaysSlotsFlipperModel_ prevButtonEnabled(boolean prevButtonEnabled) {
        onMutation();
        this.leftEnabled = prevButtonEnabled;
        return this;
    }

    @Override
    public final void c(int position, Object object) {
        A(position, "The model was changed during the bind call.");
    }

    @Override
    public final void d(int position, Object object) {
        A(position, "The model was changed between being added to the controller and being bound.");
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
        if ((onCalendarClickListener == null ? 1 : 0) != (model.onCalendarClickListener == null ? 1 : 0)) {
            return false;
        }
        if ((onLeftClickListener == null ? 1 : 0) != (model.onLeftClickListener == null ? 1 : 0)) {
            return false;
        }
        if ((onRightClickListener == null ? 1 : 0) != (model.onRightClickListener == null ? 1 : 0)) {
            return false;
        }
        if (leftEnabled != model.leftEnabled) {
            return false;
        }
        return rightEnabled == model.rightEnabled;
    }

    @Override
    public final void f(EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31^5. Listeners add 1 or 0, matching equals. With a superclass hash of 0,
        // all three listeners set and both flags true, the steps run 1, 32, 993, 30784, 954305.
        return ((((super.hashCode() * 28629151 + (onCalendarClickListener != null ? 1 : 0)) * 31
                + (onLeftClickListener != null ? 1 : 0)) * 31
                + (onRightClickListener != null ? 1 : 0)) * 31 + (leftEnabled ? 1 : 0)) * 31 + (rightEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ThreeDaysSlotsFlipperModel_{calendarButtonClickListener=" + onCalendarClickListener
                + ", prevButtonClickListener=" + onLeftClickListener
                + ", nextButtonClickListener=" + onRightClickListener + ", prevButtonEnabled=" + leftEnabled
                + ", nextButtonEnabled=" + rightEnabled + "}"
                + super.toString();
    }

    @Override
    public final void w(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            Object object) {
    }

    @Override
    public final void x(int visibilityState, Object object) {
    }

    @Override
    public final void z(Object object) {
    }
}
