/*
 * Dagger Factory entry for AutocompleteAddressNavigator. Its empty scope and qualifier metadata
 * mark the binding as unscoped and unqualified, and it keeps no fields or InstanceHolder.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutocompleteAddressNavigator_Factory implements Factory<AutocompleteAddressNavigator> {
  @Override
  public final AutocompleteAddressNavigator get() {
    throw null;
  }
}
