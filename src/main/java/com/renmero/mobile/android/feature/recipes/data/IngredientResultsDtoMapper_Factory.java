/*
 * Implements Dagger's Factory for IngredientResultsDtoMapper, so the dependency graph calls this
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
public final class IngredientResultsDtoMapper_Factory implements Factory<IngredientResultsDtoMapper> {
  @Override
  public IngredientResultsDtoMapper get() {
    throw null;
  }
}
