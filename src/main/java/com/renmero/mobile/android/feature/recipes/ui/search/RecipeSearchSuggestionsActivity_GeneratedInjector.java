/*
 * Entry point installed in the activity component; the suggestions context listener casts the
 * component to this interface and passes the activity to inject.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RecipeSearchSuggestionsActivity.class
)
@GeneratedEntryPoint
public interface RecipeSearchSuggestionsActivity_GeneratedInjector {
    public void inject(RecipeSearchSuggestionsActivity unused);
}
