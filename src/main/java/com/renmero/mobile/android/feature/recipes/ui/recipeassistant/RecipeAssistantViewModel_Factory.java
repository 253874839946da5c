/*
 * Declares the Dagger Factory type that is registered for RecipeAssistantViewModel.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeAssistantViewModel_Factory implements Factory<RecipeAssistantViewModel> {
  @Override
  public RecipeAssistantViewModel get() {
    throw null;
  }
}
