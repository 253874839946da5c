/*
 * Implements Dagger's Factory interface for the search-results analytics mapper type, with get()
 * as its provider method and scope and qualifier metadata annotations on the class.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeSearchResultsAnalyticsMapper_Factory implements Factory<RecipeSearchResultsAnalyticsMapper> {
  @Override
  public final RecipeSearchResultsAnalyticsMapper get() {
    throw null;
  }
}
