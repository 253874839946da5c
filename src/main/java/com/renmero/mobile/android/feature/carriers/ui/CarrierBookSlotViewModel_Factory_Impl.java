/*
 * Implements the assisted CarrierBookSlotViewModel.Factory. Callers pass runtime values when they
 * ask for a view model: the slot configuration, the shipping group data, the carrier id and the cc
 * and dc flags.
 */
package com.renmero.mobile.android.feature.carriers.ui;

import com.renmero.mobile.core.basket.domain.model.ShippingGroupData;
import com.renmero.mobile.core.basket.domain.model.SlotConfiguration;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarrierBookSlotViewModel_Factory_Impl implements CarrierBookSlotViewModel.Factory {
  @Override
  public final CarrierBookSlotViewModel create(SlotConfiguration configuration,
      ShippingGroupData shippingGroupData, int carrierId, boolean cc, boolean dc) {
    throw null;
  }
}
