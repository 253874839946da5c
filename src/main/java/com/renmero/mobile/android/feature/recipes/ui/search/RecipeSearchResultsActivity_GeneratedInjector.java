/*
 * Entry point installed in the activity component; the search-results context listener casts the
 * component to this interface and calls inject with the activity.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RecipeSearchResultsActivity.class
)
@GeneratedEntryPoint
public interface RecipeSearchResultsActivity_GeneratedInjector {
    public void inject(RecipeSearchResultsActivity unused);
}
