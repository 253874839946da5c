/*
 * Epoxy model for one delivery address card. It keeps the card's distance, title, address lines
 * and click listener, builds the card in code rather than from a layout, and binds every field on
 * a first bind but only changed fields when Epoxy supplies a previous model of this type. equals
 * and hashCode cover the same fields and compare the click listener only by whether it is set,
 * which matches the partial bind. Each card spans a full row.
 */
package app.address.delivery.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.renmero.mobile.android.feature.address.delivery.domain.model.Distance;

import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model that binds distance, title, address lines and a click listener to a {@link DeliveryAddressCardView}.
 */
public class DeliveryAddressViewModel2 extends EpoxyModel implements GeneratedModel, DeliveryAddressModelBuilder {
  /**
   * Distance may stay null; bind passes it to the card as it is.
   */
  public Distance distance = null;
  /**
   * The three text holders start with no value and are filled through the setters; bind turns each
   * into a string with the view's context.
   */
  public StringAttributeData deliverTitle = new StringAttributeData(null);
  public StringAttributeData addressInfo = new StringAttributeData(null);
  public StringAttributeData deliverAddress = new StringAttributeData(null);
  /**
   * Only whether this is null takes part in equals, hashCode and the partial bind.
   */
  public View.OnClickListener clickListener = null;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    DeliveryAddressCardView view = (DeliveryAddressCardView) object;
    // Fails with the given message if the model was changed after being added to the controller,
    // with position identifying the item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(Object object) {
    bind((DeliveryAddressCardView) object);
  }

  @Override
  public void bind(Object baseModel, EpoxyModel previousModel) {
    DeliveryAddressCardView view = (DeliveryAddressCardView) baseModel;
    // With no earlier model of this type there is nothing to compare, so every field is bound.
    if (!(previousModel instanceof DeliveryAddressViewModel2)) {
      bind(view);
      return;
    }
    DeliveryAddressViewModel2 that = (DeliveryAddressViewModel2) previousModel;
    if ((addressInfo != null ? !addressInfo.equals(that.addressInfo) : that.addressInfo != null)) {

      view.setAddressInfo(addressInfo.toString(view.getContext()));
    }
    if ((distance != null ? !distance.equals(that.distance) : that.distance != null)) {

      view.setDistance(distance);
    }
    if ((deliverTitle != null ? !deliverTitle.equals(that.deliverTitle) : that.deliverTitle != null)) {

      view.setDeliverTitle(deliverTitle.toString(view.getContext()));
    }
    if ((deliverAddress != null ? !deliverAddress.equals(that.deliverAddress) : that.deliverAddress != null)) {

      view.setDeliverAddress(deliverAddress.toString(view.getContext()));
    }
    // A swap from one set listener to another does not rebind, because only nullness is compared:
    // old listener A and new listener B give false != false, so the card keeps A.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setOnCardClickListener(clickListener);
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    DeliveryAddressCardView v = new DeliveryAddressCardView(parent.getContext());
    // Full width and content height, in layout params that can carry margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Always throws, because the view comes from buildView instead of a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The visibility callbacks only cast the view and do nothing else.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
    DeliveryAddressCardView view = (DeliveryAddressCardView) object;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object object) {
    DeliveryAddressCardView view = (DeliveryAddressCardView) object;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeliveryAddressViewModel2)) return false;
    // The base EpoxyModel comparison must pass before the card fields are checked.
    if (!super.equals(o)) return false;

    DeliveryAddressViewModel2 that = (DeliveryAddressViewModel2) o;
    Objects.requireNonNull(that);

    if (distance != null ? !distance.equals(that.distance) : that.distance != null) {
      return false;
    }
    if (deliverTitle != null ? !deliverTitle.equals(that.deliverTitle) : that.deliverTitle != null) {
      return false;
    }
    if (addressInfo != null ? !addressInfo.equals(that.addressInfo) : that.addressInfo != null) {
      return false;
    }
    if (deliverAddress != null ? !deliverAddress.equals(that.deliverAddress) : that.deliverAddress != null) {
      return false;
    }
    // Listeners match when both are null or both are set, as in the partial bind.
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Detaching the click listener on unbind keeps a recycled card from calling this model's
   * listener.
   */
  @Override
  public void unbind(Object object) {
    ((DeliveryAddressCardView) object).setOnCardClickListener(null);
  }

  /**
   * Each setter stores the text in its holder, sets stringRes to 0 and returns this for chaining.
   */
  public DeliveryAddressModelBuilder setAddressInfo(@Nullable CharSequence addressInfo) {
    // onMutation runs before the value is stored, so Epoxy's mutation check sees the change first.
    onMutation();
    StringAttributeData data = this.addressInfo;
    data.setValue(addressInfo);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    // The four zero terms add nothing but keep the multiply-by-31 steps in place; each field then
    // feeds in the same way.
    result = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (distance != null ? distance.hashCode() : 0)) * 31;
    result = (result + (deliverTitle != null ? deliverTitle.hashCode() : 0)) * 31;
    result = (result + (addressInfo != null ? addressInfo.hashCode() : 0)) * 31;
    // The listener adds 1 when set and 0 when null, so models differing only in which non-null
    // listener they hold hash alike, as equals requires.
    return (result + (deliverAddress != null ? deliverAddress.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
  }

  /**
   * Full bind, used on a first display and when the previous model is of another type; it sets
   * every field, including a null distance or listener.
   */
  public void bind(DeliveryAddressCardView view) {
    view.setAddressInfo(addressInfo.toString(view.getContext()));
    view.setDistance(distance);
    view.setDeliverTitle(deliverTitle.toString(view.getContext()));
    view.setDeliverAddress(deliverAddress.toString(view.getContext()));
    view.setOnCardClickListener(clickListener);
  }

  public DeliveryAddressModelBuilder setDeliverAddress(@Nullable CharSequence deliverAddress) {
    onMutation();
    StringAttributeData data = this.deliverAddress;
    data.setValue(deliverAddress);
    return this;
  }

  public DeliveryAddressModelBuilder setDeliverTitle(@Nullable CharSequence deliverTitle) {
    onMutation();
    StringAttributeData data = this.deliverTitle;
    data.setValue(deliverTitle);
    return this;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    DeliveryAddressCardView view = (DeliveryAddressCardView) object;
    // The same check after binding, catching changes made during the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "DeliveryAddressViewModel_{"
        + "distance_Distance=" + distance
        + ", deliverTitle_StringAttributeData=" + deliverTitle
        + ", addressInfo_StringAttributeData=" + addressInfo
        + ", deliverAddress_StringAttributeData=" + deliverAddress
        + ", clickListener_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes each card fill a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
