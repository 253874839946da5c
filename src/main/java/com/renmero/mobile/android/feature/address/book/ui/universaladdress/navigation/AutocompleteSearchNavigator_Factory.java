/*
 * Dagger Factory for AutocompleteSearchNavigator. get returns a newly constructed navigator every
 * time, because the binding is unscoped and the constructor takes no arguments.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutocompleteSearchNavigator_Factory implements Factory<AutocompleteSearchNavigator> {
  @Override
  public final AutocompleteSearchNavigator get() {
    return new AutocompleteSearchNavigator();
  }

  public static final class InstanceHolder {
  }
}
