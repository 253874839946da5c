package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.renmero.mobile.android.feature.slotpicking.ui.SlotVisibilityListener;
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot;

/**
 * Epoxy model for an unavailable slot. Unlike the other models here, it forwards visibility
 * changes through the optional listener set by visibilityStateListener.
 */
public class ThreeDaysUnavailableSlotModel_ extends ThreeDaysUnavailableSlotModel
        implements GeneratedModel<ThreeDaysUnavailableSlotModel.Holder>, ThreeDaysUnavailableSlotModelBuilder {
    /**
     * This field is public and left out of toString; equals and hashCode see only whether it is
     * null.
     */
    public OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public final EpoxyHolder C(ViewParent parent) {
        return new ThreeDaysUnavailableSlotModel.Holder();
    }

    @Override
    public final void F(EpoxyHolder holder) {
    }

    @Override
    public final void x(int visibilityState, EpoxyHolder holder) {
        // Throws ClassCastException if handed a holder of another type. A null listener makes both
        // x overloads do nothing.
        ThreeDaysUnavailableSlotModel.Holder typedHolder = (ThreeDaysUnavailableSlotModel.Holder) holder;
        OnModelVisibilityStateChangedListener listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(visibilityState, this, typedHolder);
        }
    }

    @Override
    public final void z(EpoxyHolder holder) {
    }

    public final ThreeDaysUnavailableSlotModel_ id(String key) {
        super.id(key);
        return this;
    }

    /**
     * A SlotVisibilityListener is stored in the generic visibility field, so it receives the state
     * value, this model and the holder.
     */
    public final ThreeDaysUnavailableSlotModel_ visibilityStateListener(
            SlotVisibilityListener visibilityStateListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = visibilityStateListener;
        return this;
    }

    public final ThreeDaysUnavailableSlotModel_ slot(PricedSlot.Standard slot) {
        onMutation();
        this.slot = slot;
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
        if (slot != null ? !slot.equals(otherSlot) : otherSlot != null) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
    }

    @Override
    public final int hashCode() {
        // 29791 is 31^3 and 961 is 31^2. With a superclass hash of 0, a listener set and a null
        // slot, the result is 961; setting the slot adds its hash.
        int result = (super.hashCode() * 29791
                + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961;
        PricedSlot.Standard slot = this.slot;
        return result + (slot != null ? slot.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ThreeDaysUnavailableSlotModel_{slot=" + slot + "}" + super.toString();
    }

    @Override
    public final void w(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            Object object) {
    }

    @Override
    public final void x(int visibilityState, Object object) {
        ThreeDaysUnavailableSlotModel.Holder holder = (ThreeDaysUnavailableSlotModel.Holder) object;
        OnModelVisibilityStateChangedListener listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(visibilityState, this, holder);
        }
    }

    @Override
    public final void z(Object object) {
    }
}
