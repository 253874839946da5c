/*
 * Dagger Factory whose get() builds a new ShopInShopArgsResolver on every call with no
 * dependencies; InstanceHolder is an empty nested class.
 */
package com.renmero.mobile.android.feature.shopinshop.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopInShopArgsResolver_Factory implements Factory<ShopInShopArgsResolver> {
  @Override
  public final ShopInShopArgsResolver get() {
    return new ShopInShopArgsResolver();
  }

  public static final class InstanceHolder {
  }
}
