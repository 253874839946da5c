/*
 * Implements DeliveryChannelViewModel.Factory, whose create method takes a
 * SlotBookingViewModelDelegate supplied by the caller at runtime rather than the component.
 */
package com.renmero.mobile.android.feature.slot.ui.delivery;

import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DeliveryChannelViewModel_Factory_Impl implements DeliveryChannelViewModel.Factory {
  @Override
  public final DeliveryChannelViewModel create(SlotBookingViewModelDelegate slotBookingViewModelDelegate) {
    throw null;
  }
}
