/*
 * Declares the Dagger Factory type that is registered for RecipeAssistantButtonViewModelDelegate,
 * which Dagger asks for when that delegate is needed.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeAssistantButtonViewModelDelegate_Factory implements Factory<RecipeAssistantButtonViewModelDelegate> {
  @Override
  public RecipeAssistantButtonViewModelDelegate get() {
    throw null;
  }
}
