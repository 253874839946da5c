/*
 * Dagger factory implementing Factory<AdvertisingBannerRepositoryImpl>, so a component can request
 * that repository implementation through its single get method.
 */
package com.renmero.mobile.android.feature.advertisement.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvertisingBannerRepositoryImpl_Factory implements Factory<AdvertisingBannerRepositoryImpl> {
  @Override
  public AdvertisingBannerRepositoryImpl get() {
    throw null;
  }
}
