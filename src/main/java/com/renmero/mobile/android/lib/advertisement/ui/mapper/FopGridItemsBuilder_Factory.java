/*
 * Dagger Factory for FopGridItemsBuilder, the provider the dependency graph calls through get()
 * when that builder is requested; its metadata annotations carry no values.
 */
package com.renmero.mobile.android.lib.advertisement.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FopGridItemsBuilder_Factory implements Factory<FopGridItemsBuilder> {
  @Override
  public FopGridItemsBuilder get() {
    throw null;
  }
}
