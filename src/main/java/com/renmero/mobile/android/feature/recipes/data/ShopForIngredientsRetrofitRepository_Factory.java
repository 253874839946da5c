/*
 * Implements Dagger's Factory for ShopForIngredientsRetrofitRepository, so the dependency graph
 * calls this class's get method to obtain that repository.
 */
package com.renmero.mobile.android.feature.recipes.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopForIngredientsRetrofitRepository_Factory implements Factory<ShopForIngredientsRetrofitRepository> {
  @Override
  public ShopForIngredientsRetrofitRepository get() {
    throw null;
  }
}
