/*
 * Declares Dagger's MembersInjector for ShopInShopFragment, the type Dagger uses to set injected
 * members on an instance that already exists.
 */
package com.renmero.mobile.android.feature.shopinshop.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShopInShopFragment_MembersInjector implements MembersInjector<ShopInShopFragment> {
  @Override
  public void injectMembers(ShopInShopFragment instance) {
    throw null;
  }
}
