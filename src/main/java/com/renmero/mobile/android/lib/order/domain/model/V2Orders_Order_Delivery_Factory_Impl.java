/*
 * Implements V2Orders.Order.Delivery.Factory, which takes the nested V2 address and slot types
 * instead of the top-level Address and Slot. Each create call returns a new nested Delivery built
 * from the address, slot, method, external address and carrier info.
 */
package com.renmero.mobile.android.lib.order.domain.model;

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod;
import com.renmero.mobile.android.core.common.domain.model.DeliveryType;
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo;
import com.renmero.mobile.android.core.util.ExternalAddress;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class V2Orders_Order_Delivery_Factory_Impl implements V2Orders.Order.Delivery.Factory {
  @Override
  public V2Orders.Order.Delivery create(V2Orders.Order.Delivery.Address address,
      V2Orders.Order.Delivery.Slot slot, DeliveryMethod method, DeliveryType type,
      ExternalAddress externalAddress, CarrierInfo carrierInfo) {
    return new V2Orders.Order.Delivery(address, slot, method, externalAddress, carrierInfo);
  }
}
