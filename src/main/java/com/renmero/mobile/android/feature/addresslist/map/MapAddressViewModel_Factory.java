/*
 * Dagger factory implementing Factory<MapAddressViewModel>, so a component can request that view
 * model type through its single get method.
 */
package com.renmero.mobile.android.feature.addresslist.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapAddressViewModel_Factory implements Factory<MapAddressViewModel> {
  @Override
  public MapAddressViewModel get() {
    throw null;
  }
}
