/*
 * Dagger Factory binding from AppModule for the Android AssetManager; the factory keeps no Context
 * or field for get() to read.
 */
package com.renmero.mobile.android.injection;

import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  @Override
  public AssetManager get() {
    throw null;
  }
}
