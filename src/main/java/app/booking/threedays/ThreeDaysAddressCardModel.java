/*
 * Epoxy model for the address card. It binds an address name, a full address description,
 * additional information text and a change-address click listener, held in AddressModel fields, to
 * its layout. It is configured through ButtonBannerModelBuilder's setters, each of which calls
 * onMutation and writes one field. addTo adds the model and records its hashCode for the bind
 * hooks, so every setter must run before addTo. Equality compares the three texts by value and the
 * listener only by presence.
 */
package app.booking.threedays;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.morrisons.atm.mobile.android.R;

public class ThreeDaysAddressCardModel  extends AddressModel implements
    GeneratedModel<AddressModel.Holder>,
    ButtonBannerModelBuilder {

  @Override
  public void handlePostBind(AddressModel.Holder holder, int position) {
    // After bind, compares hashCode with the value recorded at addTo. A changed address text or
    // listener presence during binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, AddressModel.Holder holder, int position) {
    // Reports changes made after addTo and before the holder is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(AddressModel.Holder holder) {
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    return R.layout.slot_booking_three_days_address_card;
  }

  @Override
  public AddressModel.Holder createNewHolder(android.view.ViewParent parent) {
    return new AddressModel.Holder();
  }
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added before its hash is recorded, so the baseline matches the state it was
    // added with.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AddressModel.Holder holder) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AddressModel.Holder holder) {
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ButtonBannerModelBuilder setTitleText(@Nullable CharSequence text) {
    // The title text only sets the model id, through Epoxy hashing the text into the id(long)
    // override; no address field changes.
    id(text);
    return this;
  }


  @Override
  public ButtonBannerModelBuilder setOnVisibilityChanged(@Nullable EpoxyModel.SpanSizeOverrideCallback listener) {
    // Installs Epoxy's span-size override callback; none of the address fields are affected.
    super.spanSizeOverride(listener);
    return this;
  }
  @Override
  public ButtonBannerModelBuilder setSecondaryText(String fullAddressText) {
    onMutation();
    // The secondary text holds the full address description, stored in addressDescription.
    this.addressDescription = fullAddressText;
    return this;
  }

  @Override
  public ButtonBannerModelBuilder setPrimaryText(String addressNameText) {
    onMutation();
    // The primary text holds the address name, stored in addressName.
    this.addressName = addressNameText;
    return this;
  }

  @Override
  public ButtonBannerModelBuilder setMessageText(String additionalInformationText) {
    onMutation();
    // The message text holds the additional information, stored in addressInformation.
    this.addressInformation = additionalInformationText;
    return this;
  }

  @Override
  public ButtonBannerModelBuilder setClickListener(View.OnClickListener changeAddressClickListener) {
    onMutation();
    // The change-address listener is compared only by null-ness, so replacing it alone does not
    // make the model differ.
    this.clickListener = changeAddressClickListener;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ThreeDaysAddressCardModel)) return false;
    if (!super.equals(o)) return false;

    ThreeDaysAddressCardModel that = (ThreeDaysAddressCardModel) o;

    // The texts are compared with String.equals, and null equals only null. For example, two cards
    // with the same name but a different description are unequal.
    if (addressDescription != null ? !addressDescription.equals(that.addressDescription) : that.addressDescription != null) return false;
    if (addressName != null ? !addressName.equals(that.addressName) : that.addressName != null) return false;
    if (addressInformation != null ? !addressInformation.equals(that.addressInformation) : that.addressInformation != null) return false;
    // Two cards whose texts match and that both have some click listener are equal, whichever
    // listener each holds.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms scale the superclass hash by 31 to the fourth (923521) before the texts
    // are mixed in.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (addressDescription != null ? addressDescription.hashCode() : 0);
    result = 31 * result + (addressName != null ? addressName.hashCode() : 0);
    result = 31 * result + (addressInformation != null ? addressInformation.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }


  @Override
  public String toString() {
    // Labels use the setter parameter names, so fullAddressText prints addressDescription and
    // addressNameText prints addressName.
    return "ThreeDaysAddressCardModel_{" +
        "fullAddressText=" + addressDescription +
        ", addressNameText=" + addressName +
        ", additionalInformationText=" + addressInformation +
        ", changeAddressClickListener=" + clickListener +
        "}" + super.toString();
  }
}
