/*
 * Implements the search-results ViewModel's nested Factory interface, whose create method takes
 * two String arguments.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RecipeSearchResultsViewModel_Factory_Impl implements RecipeSearchResultsViewModel.Factory {
  @Override
  public final RecipeSearchResultsViewModel create(String first, String second) {
    throw null;
  }
}
