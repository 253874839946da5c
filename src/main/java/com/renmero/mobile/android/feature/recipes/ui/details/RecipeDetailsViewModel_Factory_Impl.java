/*
 * Implements RecipeDetailsViewModel.Factory, whose create method takes a RecipeIdReference and a
 * RecipeCollection source and returns a RecipeDetailsViewModel.
 */
package com.renmero.mobile.android.feature.recipes.ui.details;

import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection;
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RecipeDetailsViewModel_Factory_Impl implements RecipeDetailsViewModel.Factory {

    @Override
    public final RecipeDetailsViewModel create(RecipeIdReference recipeIdReference,
            RecipeCollection source) {
        throw null;
    }
}
