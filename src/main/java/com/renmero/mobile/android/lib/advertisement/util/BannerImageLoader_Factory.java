/*
 * Dagger Factory that supplies BannerImageLoader through its no-argument constructor, with no
 * dependencies and no state kept between get() calls.
 */
package com.renmero.mobile.android.lib.advertisement.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BannerImageLoader_Factory implements Factory<BannerImageLoader> {
  @Override
  public BannerImageLoader get() {
    // Returns a new loader every time; no instance is reused.
    return new BannerImageLoader();
  }

  public static final class InstanceHolder {
  }
}
