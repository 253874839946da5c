/*
 * Implements DeliveryAddressViewModel.Factory, whose create method takes a DeliveryMethod and a
 * ShippingGroupData, the two values a caller supplies for each DeliveryAddressViewModel it asks
 * for.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress;

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod;
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DeliveryAddressViewModel_Factory_Impl implements DeliveryAddressViewModel.Factory {
  @Override
  public final DeliveryAddressViewModel create(DeliveryMethod deliveryMethod, ShippingGroupData shippingGroupData) {
    throw null;
  }
}
