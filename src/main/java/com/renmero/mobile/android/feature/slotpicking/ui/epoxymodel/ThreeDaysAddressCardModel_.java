/*
 * Epoxy model over ThreeDaysAddressCardModel that exposes chainable setters under its own names
 * and forwards each to a differently named parent setter. The full address goes to the
 * description, the name to the address name, the additional information to the address
 * information, and the change listener to the click listener. Each setter calls onMutation first,
 * so every change must happen before addTo or the bind checks throw. equals and hashCode compare
 * the three strings by value and the listener only by whether it is set.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import android.view.View;

public class ThreeDaysAddressCardModel_ extends ThreeDaysAddressCardModel implements GeneratedModel<ThreeDaysAddressCardModel.Holder>, ThreeDaysAddressCardModelBuilder {

    @Override
    public final void onVisibilityChanged(float x, float y, int width, int height, ThreeDaysAddressCardModel.Holder object) {
    }

    /**
     * A fixed id, so only the one address card in a controller can be told apart by id.
     */
    public final ThreeDaysAddressCardModel_ addressCardId() {
        super.id("addressCard");
        return this;
    }

    public final ThreeDaysAddressCardModel_ setFullAddressText(String fullAddressText) {
        onMutation();
        // The full address text is stored as the parent's description and read back through
        // getAddressDescription.
        setAddressDescription(fullAddressText);
        return this;
    }

    public final ThreeDaysAddressCardModel_ setAddressNameText(String addressNameText) {
        onMutation();
        setAddressName(addressNameText);
        return this;
    }

    public final ThreeDaysAddressCardModel_ setAdditionalInformationText(String additionalInformationText) {
        onMutation();
        setAddressInformation(additionalInformationText);
        return this;
    }

    public final ThreeDaysAddressCardModel_ setChangeAddressClickListener(View.OnClickListener changeAddressClickListener) {
        onMutation();
        // Stored as the parent's click listener; equality later looks only at whether it is set.
        setClickListener(changeAddressClickListener);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final ThreeDaysAddressCardModel.Holder createNewHolder(ViewParent parent) {
        // A plain nested holder with no reference back to this model.
        return new ThreeDaysAddressCardModel.Holder
                ();
    }

    @Override
    public final void onViewAttachedToWindow(ThreeDaysAddressCardModel.Holder holder) {
    }

    @Override
    public final void unbind(ThreeDaysAddressCardModel.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int position, ThreeDaysAddressCardModel.Holder holder) {
    }

    @Override
    public final void handlePostBind(ThreeDaysAddressCardModel.Holder object, int position) {
        // Throws if binding changed any address field or the listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ThreeDaysAddressCardModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreeDaysAddressCardModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ThreeDaysAddressCardModel_ that = (ThreeDaysAddressCardModel_) o;
        // Null-safe checks: matching nulls count as equal, so an unset description on both models
        // does not force a rebind.
        if (((getAddressDescription() != null ? !getAddressDescription().equals(that.getAddressDescription()) : that.getAddressDescription() != null))) {
            return false;
        }
        if (((getAddressName() != null ? !getAddressName().equals(that.getAddressName()) : that.getAddressName() != null))) {
            return false;
        }
        if (((getAddressInformation() != null ? !getAddressInformation().equals(that.getAddressInformation()) : that.getAddressInformation() != null))) {
            return false;
        }
        // Only the listener's presence is compared, so replacing it with another non-null listener
        // does not mark the model changed.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, base hash 0 and all three strings null with a listener set gives ((0*31 +
        // 0)*31 + 0)*31 + 1 = 1.
        int result = super.hashCode() * 28629151 + (getAddressDescription() != null ? getAddressDescription().hashCode() : 0);
        result = 31 * result + (getAddressName() != null ? getAddressName().hashCode() : 0);
        result = 31 * result + (getAddressInformation() != null ? getAddressInformation().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The labels use the builder's setter names, not the parent's getter names, for the values
        // they print.
        return "ThreeDaysAddressCardModel_{" +
                "fullAddressText=" + getAddressDescription() +
                ", addressNameText=" + getAddressName() +
                ", additionalInformationText=" + getAddressInformation() +
                ", changeAddressClickListener=" + getClickListener() +
                "}" + super.toString();
    }
}
