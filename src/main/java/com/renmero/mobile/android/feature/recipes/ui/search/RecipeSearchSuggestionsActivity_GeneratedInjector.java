package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity component exposes; the suggestions listener casts the component to it.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface RecipeSearchSuggestionsActivity_GeneratedInjector {
    public void inject(RecipeSearchSuggestionsActivity unused);
}
