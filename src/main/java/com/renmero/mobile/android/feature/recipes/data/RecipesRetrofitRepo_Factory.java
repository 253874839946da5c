/*
 * Implements Dagger's Factory for RecipesRetrofitRepo, and its get method is what the dependency
 * graph calls to obtain it.
 */
package com.renmero.mobile.android.feature.recipes.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipesRetrofitRepo_Factory implements Factory<RecipesRetrofitRepo> {
  @Override
  public RecipesRetrofitRepo get() {
    throw null;
  }
}
