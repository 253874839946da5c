/*
 * Implements Dagger's Factory for RecipeAssistantRepository, and its get method is what the
 * dependency graph calls to obtain the repository.
 */
package com.renmero.mobile.android.feature.recipes.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeAssistantRepository_Factory implements Factory<RecipeAssistantRepository> {
  @Override
  public RecipeAssistantRepository get() {
    throw null;
  }
}
