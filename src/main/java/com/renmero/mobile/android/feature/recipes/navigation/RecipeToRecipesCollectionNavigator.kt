/*
 * Opens a recipe collection's details screen. It first confirms the params are
 * RecipeToRecipesCollectionParams, then wraps the raw collection id in a
 * RecipeCollectionIdReference. Finally it starts RecipesCollectionDetailsActivity from the params'
 * activity, carrying the source event id.
 */
package com.renmero.mobile.android.feature.recipes.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.navigation.RecipeToRecipesCollectionParams

class RecipeToRecipesCollectionNavigator(private val launcher: RecipesLauncher) : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Other params types throw IllegalArgumentException. Passing this check also smart-casts
        // params, so the collection and event fields can be read below.
        if (params !is RecipeToRecipesCollectionParams) {
            throw IllegalArgumentException("RecipeToRecipesCollectionNavigator requires RecipeToRecipesCollectionParams")
        }
        params.activity.startActivity(
            RecipesCollectionDetailsActivity.createIntent(
                context = params.activity,
                collectionId = RecipeCollectionIdReference(params.recipesCollectionId),
                sourceEventId = params.sourceEventId,
            ),
        )
    }
}
