/*
 * Dagger Factory for UniversalAddressLauncher. get makes a new launcher on every call through its
 * empty constructor, and because the binding is unscoped no instance is kept between calls.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalAddressLauncher_Factory implements Factory<UniversalAddressLauncher> {
  @Override
  public final UniversalAddressLauncher get() {
    return new UniversalAddressLauncher();
  }

  public static final class InstanceHolder {
  }
}
