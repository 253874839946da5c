/*
 * get builds a fresh ResponsiveAdBannerDtoMapper with its no-argument constructor on every call,
 * so no mapper instance is shared between callers; InstanceHolder is an empty nested class.
 */
package com.renmero.mobile.android.feature.advertisement.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResponsiveAdBannerDtoMapper_Factory implements Factory<ResponsiveAdBannerDtoMapper> {
  @Override
  public ResponsiveAdBannerDtoMapper get() {
    return new ResponsiveAdBannerDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
