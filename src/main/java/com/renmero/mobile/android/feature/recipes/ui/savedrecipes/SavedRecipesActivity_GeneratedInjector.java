package com.renmero.mobile.android.feature.recipes.ui.savedrecipes;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity component exposes; the listener casts the component to it.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SavedRecipesActivity_GeneratedInjector {
    public void inject(SavedRecipesActivity unused);
}
