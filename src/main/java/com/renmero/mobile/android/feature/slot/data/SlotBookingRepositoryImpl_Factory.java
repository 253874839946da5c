/*
 * Dagger Factory declared for SlotBookingRepositoryImpl; it has no fields or dependencies, and its
 * get method hands back no object.
 */
package com.renmero.mobile.android.feature.slot.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class SlotBookingRepositoryImpl_Factory implements Factory<SlotBookingRepositoryImpl> {
  @Override
  public SlotBookingRepositoryImpl get() {
    // No instance is provided; always throws a NullPointerException.
    throw null;
  }
}
