/*
 * Dagger Factory declared for AvailabilitySlotDtoMapper; it holds no fields or dependencies, and
 * its get method produces no mapper object.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class AvailabilitySlotDtoMapper_Factory implements Factory<AvailabilitySlotDtoMapper> {
  @Override
  public AvailabilitySlotDtoMapper get() {
    // No instance is provided; always throws a NullPointerException.
    throw null;
  }
}
