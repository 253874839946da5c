/*
 * Epoxy model over GridContentSwitcherModel that adds chainable setters for two click listeners
 * and a selected flag. Each setter calls onMutation before passing its value to the parent's
 * setter, so changes made after addTo are caught by the pre-bind and post-bind checks. Holders are
 * created as inner instances of this model. In equals and hashCode, listeners count only by
 * whether they are set, while the selected flag counts by value. Swapping one non-null listener
 * for another therefore leaves two models equal.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import android.view.View;

public class GridContentSwitcherModel_ extends GridContentSwitcherModel implements GeneratedModel<GridContentSwitcherModel.Holder>, GridContentSwitcherModelBuilder {

    @Override
    public final void onVisibilityChanged(float x, float y, int width, int height, GridContentSwitcherModel.Holder object) {
    }

    /**
     * A fixed id, shared by every instance of this model.
     */
    public final GridContentSwitcherModel_ gridContentSwitcherId() {
        super.id("gridContentSwitcher");
        return this;
    }

    public final GridContentSwitcherModel_ standardSlotsClickListener(View.OnClickListener standardSlotsClickListener) {
        onMutation();
        setStandardSlotsClickListener(standardSlotsClickListener);
        return this;
    }

    public final GridContentSwitcherModel_ saverSlotsClickListener(View.OnClickListener saverSlotsClickListener) {
        onMutation();
        setSaverSlotsClickListener(saverSlotsClickListener);
        return this;
    }

    /**
     * Writes the saver flag, so selected here is the same value isSaverSelected reads back.
     */
    public final GridContentSwitcherModel_ setSelected(boolean selected) {
        onMutation();
        setSaverSelected(selected);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final GridContentSwitcherModel.Holder createNewHolder(ViewParent parent) {
        // Holder is an inner class, so each holder keeps a reference to the model instance that
        // created it.
        return this.new Holder();
    }

    @Override
    public final void onViewAttachedToWindow(GridContentSwitcherModel.Holder holder) {
    }

    @Override
    public final void unbind(GridContentSwitcherModel.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int position, GridContentSwitcherModel.Holder holder) {
    }

    @Override
    public final void handlePostBind(GridContentSwitcherModel.Holder object, int position) {
        // Throws if the bind call changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, GridContentSwitcherModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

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
        if ((getStandardSlotsClickListener() == null) != (that.getStandardSlotsClickListener() == null)) {
            return false;
        }
        if ((getSaverSlotsClickListener() == null) != (that.getSaverSlotsClickListener() == null)) {
            return false;
        }
        // Unlike the listeners, the flag is compared by value, so toggling it makes the models
        // differ and triggers a rebind.
        if (isSaverSelected() != that.isSaverSelected()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example with base hash h, standard listener set, saver listener unset and
        // selected true: ((h*28629151 + 1)*31 + 0)*31 + 1.
        int result = super.hashCode() * 28629151 + (getStandardSlotsClickListener() != null ? 1 : 0);
        result = 31 * result + (getSaverSlotsClickListener() != null ? 1 : 0);
        result = 31 * result + (isSaverSelected() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints the listener objects themselves, even though equality only looks at whether they
        // are set.
        return "GridContentSwitcherModel_{" +
                "standardSlotsClickListener=" + getStandardSlotsClickListener() +
                ", saverSlotsClickListener=" + getSaverSlotsClickListener() +
                ", selected=" + isSaverSelected() +
                "}" + super.toString();
    }
}
