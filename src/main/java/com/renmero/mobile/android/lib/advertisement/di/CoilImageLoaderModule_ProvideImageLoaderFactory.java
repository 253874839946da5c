/*
 * Implements Dagger's Factory contract for Coil's ImageLoader; get() takes no Context or
 * configuration, and the class holds no fields.
 */
package com.renmero.mobile.android.lib.advertisement.di;

import coil.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoilImageLoaderModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * Provider entry point that injection sites use to obtain the ImageLoader.
   */
  @Override
  public final ImageLoader get() {
    throw null;
  }
}
