/*
 * Implements Dagger's Factory for RecipeSearchResultsMapper, so the dependency graph calls this
 * class's get method to obtain that mapper.
 */
package com.renmero.mobile.android.feature.recipes.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeSearchResultsMapper_Factory implements Factory<RecipeSearchResultsMapper> {
  @Override
  public RecipeSearchResultsMapper get() {
    throw null;
  }
}
