/*
 * Dagger Factory for HorizontalBannerStateMapper, the provider the dependency graph calls through
 * get() when that mapper is requested; its metadata annotations carry no values.
 */
package com.renmero.mobile.android.lib.advertisement.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HorizontalBannerStateMapper_Factory implements Factory<HorizontalBannerStateMapper> {
  @Override
  public HorizontalBannerStateMapper get() {
    throw null;
  }
}
