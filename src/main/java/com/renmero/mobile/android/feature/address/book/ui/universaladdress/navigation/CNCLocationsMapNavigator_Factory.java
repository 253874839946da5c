/*
 * Dagger Factory for CNCLocationsMapNavigator. Every call to get builds a new instance through the
 * empty constructor, so no state carries over between the objects it hands out.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CNCLocationsMapNavigator_Factory implements Factory<CNCLocationsMapNavigator> {
  @Override
  public final CNCLocationsMapNavigator get() {
    return new CNCLocationsMapNavigator();
  }

  public static final class InstanceHolder {
  }
}
