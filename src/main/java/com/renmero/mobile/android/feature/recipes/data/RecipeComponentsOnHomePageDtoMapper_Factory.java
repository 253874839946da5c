/*
 * Implements Dagger's Factory for RecipeComponentsOnHomePageDtoMapper through its no-argument
 * constructor, so no other binding must be resolved first.
 */
package com.renmero.mobile.android.feature.recipes.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeComponentsOnHomePageDtoMapper_Factory implements Factory<RecipeComponentsOnHomePageDtoMapper> {
  @Override
  public RecipeComponentsOnHomePageDtoMapper get() {
    // Each call returns a newly constructed mapper, and this factory does not retain or reuse
    // earlier ones.
    return new RecipeComponentsOnHomePageDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
