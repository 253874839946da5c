/*
 * Hilt entry point installed in FragmentComponent; Hilt_ShopInShopFragment calls its inject method
 * once, on first attach, passing itself cast to ShopInShopFragment.
 */
package com.renmero.mobile.android.feature.shopinshop.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopInShopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopInShopFragment_GeneratedInjector {
  void inject(ShopInShopFragment shopInShopFragment);
}
