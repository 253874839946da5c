/*
 * Model for an unavailable slot cell. Callers set a PricedSlot.Standard, a string id and
 * optionally a visibility-state listener, then pass it to an EpoxyController through addTo. The
 * setters call onMutation before they write, addTo records the model's state, and handlePreBind
 * and handlePostBind check that state again around binding. When a visibility state arrives,
 * onVisibilityStateChanged forwards it to the stored listener if there is one. equals and hashCode
 * use the slot's value but only the listener's presence.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot;

public class ThreeDaysUnavailableSlotModel_ extends ThreeDaysUnavailableSlotModel
        implements GeneratedModel<ThreeDaysUnavailableSlotModel.Holder>, ThreeDaysUnavailableSlotModelBuilder {
    /**
     * onVisibilityStateChanged reads this field, and while it is null visibility events are
     * dropped.
     */
    public OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public final ThreeDaysUnavailableSlotModel.Holder createNewHolder(ViewParent parent) {
        // The Holder is created without an outer instance, so it is a static nested class holding
        // no reference to this model.
        return new ThreeDaysUnavailableSlotModel.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(ThreeDaysUnavailableSlotModel.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ThreeDaysUnavailableSlotModel.Holder holder) {
        ThreeDaysUnavailableSlotModel.Holder typedHolder = holder;
        OnModelVisibilityStateChangedListener listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        // Without a listener set, the state change is ignored.
        if (listener != null) {
            listener.onVisibilityStateChanged(this, typedHolder, visibilityState);
        }
    }

    @Override
    public final void unbind(ThreeDaysUnavailableSlotModel.Holder holder) {
    }

    public final ThreeDaysUnavailableSlotModel_ id(String key) {
        super.id(key);
        return this;
    }

    /**
     * The listener is stored in the generic visibility field, so it receives the state
     * value, this model and the holder.
     */
    public final ThreeDaysUnavailableSlotModel_ visibilityStateListener(
            OnModelVisibilityStateChangedListener<ThreeDaysUnavailableSlotModel_, ThreeDaysUnavailableSlotModel.Holder> visibilityStateListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = visibilityStateListener;
        return this;
    }

    public final ThreeDaysUnavailableSlotModel_ slot(PricedSlot.Standard slot) {
        onMutation();
        // This writes the parent's slot field directly; equals compares it with
        // PricedSlot.Standard.equals, so assigning an equal slot leaves the model unchanged.
        this.slot = slot;
        return this;
    }

    @Override
    public final void handlePostBind(ThreeDaysUnavailableSlotModel.Holder object, int position) {
        // This fails if binding changed the slot or the listener after addTo recorded the state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ThreeDaysUnavailableSlotModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThreeDaysUnavailableSlotModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ThreeDaysUnavailableSlotModel_ model = (ThreeDaysUnavailableSlotModel_) o;
        // The listener is compared by presence only
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ? 1 : 0)
                != (model.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        PricedSlot.Standard slot = this.slot;
        PricedSlot.Standard otherSlot = model.slot;
        // A null slot only matches another null slot.
        if (slot != null ? !slot.equals(otherSlot) : otherSlot != null) {
            return false;
        }
        return true;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // Adding must come before addWithDebugValidation so the recorded state is the one the bind
        // checks see.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final int hashCode() {
        // The parent hash is multiplied by 31^3, plus 1 if a listener is set, then multiplied by
        // 31^2, then the slot hash is added, with 0 for null. For example, parent hash 1, a
        // listener set and slot hash 5 give (29791+1)*961+5 = 28630117.
        int result = (super.hashCode() * 29791
                + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961;
        PricedSlot.Standard slot = this.slot;
        return result + (slot != null ? slot.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only the slot is printed; the listener is left out.
        return "ThreeDaysUnavailableSlotModel_{slot=" + slot + "}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            ThreeDaysUnavailableSlotModel.Holder object) {
    }

}
