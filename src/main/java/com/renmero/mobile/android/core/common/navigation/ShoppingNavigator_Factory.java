/*
 * Dagger factory for ShoppingNavigator, implementing Factory so a component can obtain instances;
 * its scope and qualifier metadata annotations carry no values.
 */
package com.renmero.mobile.android.core.common.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingNavigator_Factory implements Factory<ShoppingNavigator> {
  @Override
  public final ShoppingNavigator get() {
    throw null;
  }
}
