/*
 * Dagger factory for OldShoppingNavigator, implementing Factory so a component can obtain
 * instances; its scope and qualifier metadata annotations carry no values.
 */
package com.renmero.mobile.android.core.common.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldShoppingNavigator_Factory implements Factory<OldShoppingNavigator> {
  @Override
  public final OldShoppingNavigator get() {
    throw null;
  }
}
