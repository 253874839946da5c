/*
 * Declares the Dagger Factory binding for GetShopInShopUseCase, tagged with Dagger's scope,
 * qualifier and metadata annotations so the dependency graph can register it.
 */
package com.renmero.mobile.android.feature.shopinshop.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShopInShopUseCase_Factory implements Factory<GetShopInShopUseCase> {
  @Override
  public final GetShopInShopUseCase get() {
    throw null;
  }
}
