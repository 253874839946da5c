/*
 * Declares the Dagger Factory binding for ShopInShopController, tagged with Dagger's scope,
 * qualifier and metadata annotations.
 */
package com.renmero.mobile.android.feature.shopinshop.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopInShopController_Factory implements Factory<ShopInShopController> {
  @Override
  public final ShopInShopController get() {
    throw null;
  }
}
