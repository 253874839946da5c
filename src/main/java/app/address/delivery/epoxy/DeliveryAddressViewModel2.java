package app.address.delivery.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.renmero.mobile.android.feature.address.delivery.domain.model.Distance;

import java.util.Objects;

import p.b.a.n;
import p.b.a.p0_2;
import p.b.a.s;
import p.b.a.v;
import p.b.a.y;

/**
 * Epoxy model that binds distance, title, address lines and a click listener to a {@link DeliveryAddressCardView}.
 */
public class DeliveryAddressViewModel2 extends s implements y, DeliveryAddressModelBuilder {
  public Distance distance = null;
  public p0_2 deliverTitle = new p0_2(null);
  public p0_2 addressInfo = new p0_2(null);
  public p0_2 deliverAddress = new p0_2(null);
  public View.OnClickListener clickListener = null;

  @Override
  public void F0(v holder, Object object, int position) {
    DeliveryAddressCardView view = (DeliveryAddressCardView) object;
    g1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void L0(n controller) {
    controller.addInternal(this);
    M0(controller);
  }

  @Override
  public void N0(Object object) {
    N0((DeliveryAddressCardView) object);
  }

  /**
   * Rebinds only attributes that differ from the previously bound model. If the previous model is
   * another type, everything is bound.
   */
  @Override
  public void O0(Object baseModel, s previousModel) {
    DeliveryAddressCardView view = (DeliveryAddressCardView) baseModel;
    if (!(previousModel instanceof DeliveryAddressViewModel2)) {
      N0(view);
      return;
    }
    DeliveryAddressViewModel2 that = (DeliveryAddressViewModel2) previousModel;
    if ((addressInfo != null ? !addressInfo.equals(that.addressInfo) : that.addressInfo != null)) {

      view.setAddressInfo(addressInfo.c(view.getContext()));
    }
    if ((distance != null ? !distance.equals(that.distance) : that.distance != null)) {

      view.setDistance(distance);
    }
    if ((deliverTitle != null ? !deliverTitle.equals(that.deliverTitle) : that.deliverTitle != null)) {

      view.setDeliverTitle(deliverTitle.c(view.getContext()));
    }
    if ((deliverAddress != null ? !deliverAddress.equals(that.deliverAddress) : that.deliverAddress != null)) {

      view.setDeliverAddress(deliverAddress.c(view.getContext()));
    }
    // Listeners are compared only by whether they are null, the same rule equals and hashCode use.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setOnCardClickListener(clickListener);
    }
  }

  @Override
  public View Q0(ViewGroup parent) {
    // The card is built in code at full width and wrapped height, so no layout resource is
    // involved.
    DeliveryAddressCardView v = new DeliveryAddressCardView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  public int R0() {
    // Always throws, because the view comes from Q0 instead of a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public s U0(long id) {
    super.U0(id);
    return this;
  }

  @Override
  public void c1(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
    DeliveryAddressCardView view = (DeliveryAddressCardView) object;
  }

  @Override
  public void d1(int visibilityState, Object object) {
    DeliveryAddressCardView view = (DeliveryAddressCardView) object;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeliveryAddressViewModel2)) return false;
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
    // Two models whose listeners are both non-null compare equal here, even if the listeners
    // differ.
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * On unbind the card's listener is cleared, so a recycled view keeps no reference to it.
   */
  @Override
  public void f1(Object object) {
    ((DeliveryAddressCardView) object).setOnCardClickListener(null);
  }

  /**
   * Each setter stores the text in its holder, sets d to 0 and returns this for chaining.
   */
  public DeliveryAddressModelBuilder setAddressInfo(@Nullable CharSequence addressInfo) {
    Z0();
    p0_2 data = this.addressInfo;
    data.c = addressInfo;
    data.d = 0;
    return this;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields equals compares, multiplying by 31 at each step. The listener adds 1
    // when present and 0 when absent.
    int result = super.hashCode() * 31;
    result = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (distance != null ? distance.hashCode() : 0)) * 31;
    result = (result + (deliverTitle != null ? deliverTitle.hashCode() : 0)) * 31;
    result = (result + (addressInfo != null ? addressInfo.hashCode() : 0)) * 31;
    return (result + (deliverAddress != null ? deliverAddress.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
  }

  /**
   * A full bind pushes every attribute to the view, including a null listener.
   */
  public void N0(DeliveryAddressCardView view) {
    view.setAddressInfo(addressInfo.c(view.getContext()));
    view.setDistance(distance);
    view.setDeliverTitle(deliverTitle.c(view.getContext()));
    view.setDeliverAddress(deliverAddress.c(view.getContext()));
    view.setOnCardClickListener(clickListener);
  }

  public DeliveryAddressModelBuilder setDeliverAddress(@Nullable CharSequence deliverAddress) {
    Z0();
    p0_2 data = this.deliverAddress;
    data.c = deliverAddress;
    data.d = 0;
    return this;
  }

  public DeliveryAddressModelBuilder setDeliverTitle(@Nullable CharSequence deliverTitle) {
    Z0();
    p0_2 data = this.deliverTitle;
    data.c = deliverTitle;
    data.d = 0;
    return this;
  }

  @Override
  public void s(Object object, int position) {
    DeliveryAddressCardView view = (DeliveryAddressCardView) object;
    g1("The model was changed during the bind call.", position);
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
  public int S0(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so each card fills a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public int T0() {
    return 0;
  }
}
