/*
 * Dagger Factory entry for UniversalAddressNavigator. Its empty scope and qualifier metadata make
 * the binding unscoped and unqualified, and it keeps no fields or InstanceHolder.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalAddressNavigator_Factory implements Factory<UniversalAddressNavigator> {
  @Override
  public final UniversalAddressNavigator get() {
    throw null;
  }
}
