/*
 * Implements Dagger's Factory interface with get() declared to return the search-suggestions
 * ViewModel type; the class also carries scope and qualifier metadata annotations.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeSearchSuggestionsViewModel_Factory implements Factory<RecipeSearchSuggestionsViewModel> {
  @Override
  public final RecipeSearchSuggestionsViewModel get() {
    throw null;
  }
}
