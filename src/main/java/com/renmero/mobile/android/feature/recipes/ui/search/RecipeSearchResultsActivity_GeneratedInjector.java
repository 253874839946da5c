package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity component exposes; the results listener casts the component to it.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface RecipeSearchResultsActivity_GeneratedInjector {
    public void inject(RecipeSearchResultsActivity unused);
}
