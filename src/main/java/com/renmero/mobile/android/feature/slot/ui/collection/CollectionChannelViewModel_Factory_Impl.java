/*
 * Implements CollectionChannelViewModel.Factory, whose create method takes a
 * SlotBookingViewModelDelegate supplied by the caller at runtime rather than by the component.
 */
package com.renmero.mobile.android.feature.slot.ui.collection;

import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CollectionChannelViewModel_Factory_Impl implements CollectionChannelViewModel.Factory {
  @Override
  public final CollectionChannelViewModel create(SlotBookingViewModelDelegate slotBookingViewModelDelegate) {
    throw null;
  }
}
