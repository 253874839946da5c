/*
 * Epoxy model over ThreeDaysAvailableSlotModel for one PricedSlot.Standard. It takes a
 * date-and-time formatter, a money formatter and a selection click listener through chainable
 * setters that call onMutation and then write the parent's fields. It also holds its own optional
 * visibility-state listener, which onVisibilityStateChanged forwards to when one is set. equals
 * compares the slot and both formatters by value, and both listeners only by whether they are set.
 * hashCode follows the same split.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.View;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter;
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter;

import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot;

public class ThreeDaysAvailableSlotModel_ extends ThreeDaysAvailableSlotModel implements GeneratedModel<ThreeDaysAvailableSlotModel.Holder>, ThreeDaysAvailableSlotModelBuilder {

    /**
     * A raw-typed public field that the typed setter fills; it stays null unless
     * setVisibilityStateChangedListener is called.
     */
    public OnModelVisibilityStateChangedListener visibilityStateChangedListener;

    @Override
    public final void onVisibilityChanged(float x, float y, int width, int height, ThreeDaysAvailableSlotModel.Holder object) {
    }

    /**
     * The caller's string becomes the Epoxy id, so slots need distinct ids to be diffed as
     * separate items.
     */
    public final ThreeDaysAvailableSlotModel_ availableSlotId(String availableSlotId) {
        super.id(availableSlotId);
        return this;
    }

    public final ThreeDaysAvailableSlotModel_ setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ThreeDaysAvailableSlotModel_, ThreeDaysAvailableSlotModel.Holder> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * The slot's own equals decides whether a rebind is needed.
     */
    public final ThreeDaysAvailableSlotModel_ slot(PricedSlot.Standard slot) {
        onMutation();
        this.slot = slot;
        return this;
    }

    public final ThreeDaysAvailableSlotModel_ dateAndTimePresentationFormatter(DateAndTimePresentationFormatter dateAndTimePresentationFormatter) {
        onMutation();
        this.dateAndTimePresentationFormatter = dateAndTimePresentationFormatter;
        return this;
    }

    public final ThreeDaysAvailableSlotModel_ moneyPresentationFormatter(MoneyPresentationFormatter moneyPresentationFormatter) {
        onMutation();
        this.moneyPresentationFormatter = moneyPresentationFormatter;
        return this;
    }

    /**
     * Compared only by whether it is set, so a new lambda each build does not by itself cause a
     * rebind.
     */
    public final ThreeDaysAvailableSlotModel_ onSlotSelectedListener(View.OnClickListener onSlotSelectedListener) {
        onMutation();
        this.onSlotSelectedListener = onSlotSelectedListener;
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final ThreeDaysAvailableSlotModel.Holder createNewHolder(ViewParent parent) {
        return new ThreeDaysAvailableSlotModel.Holder
                ();
    }

    @Override
    public final void onViewAttachedToWindow(ThreeDaysAvailableSlotModel.Holder holder) {
    }

    @Override
    public final void unbind(ThreeDaysAvailableSlotModel.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int position, ThreeDaysAvailableSlotModel.Holder holder) {
        // The field is read once into a local so that the reference checked for null is the same
        // one that gets called.
        OnModelVisibilityStateChangedListener visibilityStateChangedListener = this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, position);
        }
    }

    @Override
    public final void handlePostBind(ThreeDaysAvailableSlotModel.Holder object, int position) {
        // Throws if binding changed the slot, a formatter or a listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ThreeDaysAvailableSlotModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreeDaysAvailableSlotModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ThreeDaysAvailableSlotModel_ that = (ThreeDaysAvailableSlotModel_) o;
        // Presence-only check, like the one for the selection listener further down.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if (slot != null ? !slot.equals(that.slot) : that.slot != null) {
            return false;
        }
        // Formatters are compared with their own equals, so two formatter instances that are not
        // equal make the models differ.
        if (dateAndTimePresentationFormatter != null ? !dateAndTimePresentationFormatter.equals(that.dateAndTimePresentationFormatter) : that.dateAndTimePresentationFormatter != null) {
            return false;
        }
        if (moneyPresentationFormatter != null ? !moneyPresentationFormatter.equals(that.moneyPresentationFormatter) : that.moneyPresentationFormatter != null) {
            return false;
        }
        if ((onSlotSelectedListener == null) != (that.onSlotSelectedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example with base hash 0, the visibility listener set and everything else null or
        // absent: 1, then 961*1 = 961, then 29791, then 923521, then 28629151.
        int result = super.hashCode() * 29791 + (visibilityStateChangedListener != null ? 1 : 0);
        result = 961 * result + (slot != null ? slot.hashCode() : 0);
        result = 31 * result + (dateAndTimePresentationFormatter != null ? dateAndTimePresentationFormatter.hashCode() : 0);
        result = 31 * result + (moneyPresentationFormatter != null ? moneyPresentationFormatter.hashCode() : 0);
        result = 31 * result + (onSlotSelectedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The visibility listener is left out of this text, although equality checks whether it is
        // set.
        return "ThreeDaysAvailableSlotModel_{" +
                "slot=" + slot +
                ", dateAndTimePresentationFormatter=" + dateAndTimePresentationFormatter +
                ", moneyPresentationFormatter=" + moneyPresentationFormatter +
                ", onSlotSelectedListener=" + onSlotSelectedListener +
                "}" + super.toString();
    }
}
