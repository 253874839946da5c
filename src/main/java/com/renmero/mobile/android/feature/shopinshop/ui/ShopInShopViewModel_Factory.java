/*
 * Declares the Dagger Factory binding for ShopInShopViewModel, tagged with Dagger's scope,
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
public final class ShopInShopViewModel_Factory implements Factory<ShopInShopViewModel> {
  @Override
  public final ShopInShopViewModel get() {
    throw null;
  }
}
