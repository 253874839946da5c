/*
 * Implements the saved-recipes ViewModel's nested Factory interface, whose create method takes no
 * arguments.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SavedRecipesViewModel_Factory_Impl implements SavedRecipesViewModel.Factory {
  @Override
  public final SavedRecipesViewModel create() {
    throw null;
  }
}
