/*
 * Dagger Factory entry for MapAddressNavigator. It carries empty scope and qualifier metadata, so
 * the binding is unscoped and unqualified, and the class stores no fields.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapAddressNavigator_Factory implements Factory<MapAddressNavigator> {
  @Override
  public final MapAddressNavigator get() {
    throw null;
  }
}
