/*
 * Implements Delivery.Factory so callers can obtain a Delivery without calling its constructor
 * directly; each create call returns a new instance built from the address, slot, method, external
 * address and carrier info.
 */
package com.renmero.mobile.android.lib.order.domain.model;

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod;
import com.renmero.mobile.android.core.common.domain.model.DeliveryType;
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo;
import com.renmero.mobile.android.core.util.ExternalAddress;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class Delivery_Factory_Impl implements Delivery.Factory {
  @Override
  public Delivery create(Address address, Slot slot, DeliveryMethod method, DeliveryType type,
      ExternalAddress externalAddress, CarrierInfo carrierInfo) {
    return new Delivery(address, slot, method, externalAddress, carrierInfo);
  }
}
