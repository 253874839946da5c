/*
 * Dagger Factory of Boolean whose get() returns Boolean.TRUE on every call, with no inputs;
 * InstanceHolder is an empty nested class.
 */
package com.renmero.mobile.android.feature.shopinshop.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopInShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
