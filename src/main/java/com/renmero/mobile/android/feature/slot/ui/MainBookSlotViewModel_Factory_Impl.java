/*
 * Implements MainBookSlotViewModel.Factory, whose create method takes the ShippingGroupData as a
 * runtime argument when a MainBookSlotViewModel is requested.
 */
package com.renmero.mobile.android.feature.slot.ui;

import com.renmero.mobile.core.basket.domain.model.ShippingGroupData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MainBookSlotViewModel_Factory_Impl implements MainBookSlotViewModel.Factory {
  @Override
  public final MainBookSlotViewModel create(ShippingGroupData shippingGroupData) {
    throw null;
  }
}
