/*
 * Dagger Factory for AddAddressNavigator. get calls the no-argument constructor on every call, so
 * each caller receives its own new navigator and nothing is cached.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressNavigator_Factory implements Factory<AddAddressNavigator> {
  @Override
  public final AddAddressNavigator get() {
    return new AddAddressNavigator();
  }

  public static final class InstanceHolder {
  }
}
