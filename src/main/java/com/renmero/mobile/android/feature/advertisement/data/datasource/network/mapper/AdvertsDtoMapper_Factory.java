/*
 * Dagger factory implementing Factory<AdvertsDtoMapper>, so a component can request that mapper
 * type through its single get method.
 */
package com.renmero.mobile.android.feature.advertisement.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvertsDtoMapper_Factory implements Factory<AdvertsDtoMapper> {
  @Override
  public AdvertsDtoMapper get() {
    throw null;
  }
}
