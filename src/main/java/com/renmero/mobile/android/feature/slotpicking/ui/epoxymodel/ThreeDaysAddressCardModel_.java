package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import com.renmero.mobile.android.feature.slotpicking.ui.SlotPickingClickListener;

/**
 * Adds chained setters to ThreeDaysAddressCardModel for three address texts and a change-address
 * listener.
 */
public class ThreeDaysAddressCardModel_ extends ThreeDaysAddressCardModel implements GeneratedModel<ThreeDaysAddressCardModel.Holder>, ThreeDaysAddressCardModelBuilder {

    @Override
    public final void w(float x, float y, int width, int height, ThreeDaysAddressCardModel.Holder object) {
    }

    /**
     * The id string is fixed, so every instance built through this method gets the same value.
     */
    public final ThreeDaysAddressCardModel_ addressCardId() {
        super.id("addressCard");
        return this;
    }

    public final ThreeDaysAddressCardModel_ setFullAddressText(String fullAddressText) {
        onMutation();
        this.fullAddressText = fullAddressText;
        return this;
    }

    public final ThreeDaysAddressCardModel_ setAddressNameText(String addressNameText) {
        onMutation();
        this.addressNameText = addressNameText;
        return this;
    }

    public final ThreeDaysAddressCardModel_ setAdditionalInformationText(String additionalInformationText) {
        onMutation();
        this.additionalInformationText = additionalInformationText;
        return this;
    }

    /**
     * Only the presence of this listener affects equality. Swapping one non-null listener for
     * another does not make the model compare unequal.
     */
    public final ThreeDaysAddressCardModel_ setChangeAddressClickListener(SlotPickingClickListener changeAddressClickListener) {
        onMutation();
        this.changeAddressClickListener = changeAddressClickListener;
        return this;
    }

    @Override
    public final void f(EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
    }

    @Override
    public final ThreeDaysAddressCardModel.Holder C(ViewParent parent) {
        return new ThreeDaysAddressCardModel.Holder
                ();
    }

    @Override
    public final void F(ThreeDaysAddressCardModel.Holder holder) {
    }

    @Override
    public final void z(ThreeDaysAddressCardModel.Holder holder) {
    }

    @Override
    public final void x(int position, ThreeDaysAddressCardModel.Holder holder) {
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
     * The three texts are compared by value, with two nulls counting as equal. The listener is
     * compared only by whether it is null.
     */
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
        if (((fullAddressText != null ? !fullAddressText.equals(that.fullAddressText) : that.fullAddressText != null))) {
            return false;
        }
        if (((addressNameText != null ? !addressNameText.equals(that.addressNameText) : that.addressNameText != null))) {
            return false;
        }
        if (((additionalInformationText != null ? !additionalInformationText.equals(that.additionalInformationText) : that.additionalInformationText != null))) {
            return false;
        }
        if ((changeAddressClickListener == null) != (that.changeAddressClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Each null text adds 0 and the listener adds 1 or 0. For example, if only the listener is
     * set, the steps add 0, 0, 0 and then 1.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151 + (fullAddressText != null ? fullAddressText.hashCode() : 0);
        result = 31 * result + (addressNameText != null ? addressNameText.hashCode() : 0);
        result = 31 * result + (additionalInformationText != null ? additionalInformationText.hashCode() : 0);
        result = 31 * result + (changeAddressClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The listener object is printed in full, even though equality ignores which listener it
        // is.
        return "ThreeDaysAddressCardModel_{" +
                "fullAddressText=" + fullAddressText +
                ", addressNameText=" + addressNameText +
                ", additionalInformationText=" + additionalInformationText +
                ", changeAddressClickListener=" + changeAddressClickListener +
                "}" + super.toString();
    }
}
