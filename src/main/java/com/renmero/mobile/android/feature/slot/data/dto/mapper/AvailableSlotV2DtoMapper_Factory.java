/*
 * Dagger Factory declared for AvailableSlotV2DtoMapper; it holds no fields or dependencies, and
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
public final class AvailableSlotV2DtoMapper_Factory implements Factory<AvailableSlotV2DtoMapper> {
  @Override
  public AvailableSlotV2DtoMapper get() {
    // No instance is provided; always throws a NullPointerException.
    throw null;
  }
}
