/*
 * Dagger Factory for CollectionPointDetailsDtoMapper that hands out an existing mapper rather than
 * building one.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectionPointDetailsDtoMapper_Factory implements Factory<CollectionPointDetailsDtoMapper> {
  @Override
  public CollectionPointDetailsDtoMapper get() {
    // Reads the static INSTANCE field on each call, so every injection point receives the object
    // that field holds, not a fresh mapper.
    return CollectionPointDetailsDtoMapper.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
