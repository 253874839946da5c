/*
 * Dagger Factory declared for UnavailableItemDtoMapperImpl; it has no fields or dependencies, and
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
public final class UnavailableItemDtoMapperImpl_Factory implements Factory<UnavailableItemDtoMapperImpl> {
  @Override
  public UnavailableItemDtoMapperImpl get() {
    // No instance is provided; always throws a NullPointerException.
    throw null;
  }
}
