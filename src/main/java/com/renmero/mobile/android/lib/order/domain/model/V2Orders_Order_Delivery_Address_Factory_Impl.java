/*
 * Implements the nested V2Orders.Order.Delivery.Address.Factory; create returns a new nested
 * Address built from the reference and first line, as the top-level Address factory in this
 * package does.
 */
package com.renmero.mobile.android.lib.order.domain.model;

import com.renmero.mobile.android.core.common.reference.AddressReference;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class V2Orders_Order_Delivery_Address_Factory_Impl implements V2Orders.Order.Delivery.Address.Factory {
  @Override
  public V2Orders.Order.Delivery.Address create(AddressReference reference, String firstLine,
      String secondLine) {
    return new V2Orders.Order.Delivery.Address(reference, firstLine);
  }
}
