/*
 * Dagger Factory type for BannerPositionMapper; the dependency graph calls its get method whenever
 * that mapper is requested.
 */
package com.renmero.mobile.android.common.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerPositionMapper_Factory implements Factory<BannerPositionMapper> {
  @Override
  public final BannerPositionMapper get() {
    throw null;
  }
}
