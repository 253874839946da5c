package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import com.renmero.mobile.android.feature.slotpicking.ui.SlotPickingClickListener;

/**
 * Adds chained setters to GridContentSwitcherModel, plus equality over its two click listeners and
 * the selected flag.
 */
public class GridContentSwitcherModel_ extends GridContentSwitcherModel implements GeneratedModel<GridContentSwitcherModel.Holder>, GridContentSwitcherModelBuilder {

    @Override
    public final void w(float x, float y, int width, int height, GridContentSwitcherModel.Holder object) {
    }

    /**
     * The id string is fixed, so every instance built through this method gets the same value.
     */
    public final GridContentSwitcherModel_ gridContentSwitcherId() {
        super.id("gridContentSwitcher");
        return this;
    }

    /**
     * Each setter returns this, so calls can be chained while the model is built.
     */
    public final GridContentSwitcherModel_ setStandardSlotsClickListener(SlotPickingClickListener standardSlotsClickListener) {
        onMutation();
        this.standardSlotsClickListener = standardSlotsClickListener;
        return this;
    }

    public final GridContentSwitcherModel_ setSaverSlotsClickListener(SlotPickingClickListener saverSlotsClickListener) {
        onMutation();
        this.saverSlotsClickListener = saverSlotsClickListener;
        return this;
    }

    /**
     * The selected flag takes part in equals and hashCode, so toggling it makes the model compare
     * unequal.
     */
    public final GridContentSwitcherModel_ setSelected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    @Override
    public final void f(EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
    }

    @Override
    public final GridContentSwitcherModel.Holder C(ViewParent parent) {
        return new GridContentSwitcherModel.Holder
                ();
    }

    @Override
    public final void F(GridContentSwitcherModel.Holder holder) {
    }

    @Override
    public final void z(GridContentSwitcherModel.Holder holder) {
    }

    @Override
    public final void x(int position, GridContentSwitcherModel.Holder holder) {
    }

    @Override
    public final void c(int position, Object object) {
        A(position, "The model was changed during the bind call.");
    }

    @Override
    public final void d(int position, Object object) {
        A(position, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * Listeners count only by presence, so replacing one non-null listener with another leaves
     * equals true.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GridContentSwitcherModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Click listeners are compared by presence only
        GridContentSwitcherModel_ that = (GridContentSwitcherModel_) o;
        if ((standardSlotsClickListener == null) != (that.standardSlotsClickListener == null)) {
            return false;
        }
        if ((saverSlotsClickListener == null) != (that.saverSlotsClickListener == null)) {
            return false;
        }
        if (selected != that.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each listener adds 1 or 0 rather than its own hash, matching equals. For example, with
        // both listeners set and selected true, each of the three steps adds 1.
        int result = super.hashCode() * 28629151 + (standardSlotsClickListener != null ? 1 : 0);
        result = 31 * result + (saverSlotsClickListener != null ? 1 : 0);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The listener objects are printed in full, even though equality ignores which listener it
        // is.
        return "GridContentSwitcherModel_{" +
                "standardSlotsClickListener=" + standardSlotsClickListener +
                ", saverSlotsClickListener=" + saverSlotsClickListener +
                ", selected=" + selected +
                "}" + super.toString();
    }
}
