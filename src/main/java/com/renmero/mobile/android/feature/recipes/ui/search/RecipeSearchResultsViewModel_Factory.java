/*
 * Empty class that holds only scope and qualifier metadata annotations for the search-results
 * ViewModel.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeSearchResultsViewModel_Factory {
}
