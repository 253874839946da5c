/*
 * Dagger Factory for AutocompleteAddressLauncher. Each call to get constructs a fresh launcher
 * with no dependencies, so two injection sites never share one instance.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutocompleteAddressLauncher_Factory implements Factory<AutocompleteAddressLauncher> {
  @Override
  public final AutocompleteAddressLauncher get() {
    return new AutocompleteAddressLauncher();
  }

  public static final class InstanceHolder {
  }
}
