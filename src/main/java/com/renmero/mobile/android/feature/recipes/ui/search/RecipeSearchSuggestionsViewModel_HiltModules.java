package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two nested modules for RecipeSearchSuggestionsViewModel, BindsModule and KeyModule.
 */
@OriginatingElement
public final class RecipeSearchSuggestionsViewModel_HiltModules {
    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
