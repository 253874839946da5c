/*
 * Dagger Factory for MapAddressLauncher. get creates a new launcher on each request with no
 * inputs, and the empty scope metadata means Dagger does not reuse one.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapAddressLauncher_Factory implements Factory<MapAddressLauncher> {
  @Override
  public final MapAddressLauncher get() {
    return new MapAddressLauncher();
  }

  public static final class InstanceHolder {
  }
}
