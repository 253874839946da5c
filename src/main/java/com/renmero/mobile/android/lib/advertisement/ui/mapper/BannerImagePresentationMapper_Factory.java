/*
 * Dagger Factory for BannerImagePresentationMapper, the provider the dependency graph calls
 * through get() when that mapper is requested; it carries qualifier and scope metadata annotations
 * with no values.
 */
package com.renmero.mobile.android.lib.advertisement.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BannerImagePresentationMapper_Factory implements Factory<BannerImagePresentationMapper> {
  @Override
  public BannerImagePresentationMapper get() {
    throw null;
  }
}
