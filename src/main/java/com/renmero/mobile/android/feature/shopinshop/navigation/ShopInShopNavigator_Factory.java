/*
 * Declares the Dagger Factory binding for ShopInShopNavigator, tagged with Dagger's scope,
 * qualifier and metadata annotations so the dependency graph can register it.
 */
package com.renmero.mobile.android.feature.shopinshop.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopInShopNavigator_Factory implements Factory<ShopInShopNavigator> {
  @Override
  public final ShopInShopNavigator get() {
    throw null;
  }
}
