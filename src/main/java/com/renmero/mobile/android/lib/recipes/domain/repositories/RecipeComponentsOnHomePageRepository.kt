/*
 * Contract for loading the home-page recipe components, reporting failure through Result instead
 * of throwing.
 */
package com.renmero.mobile.android.lib.recipes.domain.repositories

import com.renmero.mobile.android.lib.recipes.domain.model.RecipeComponentsOnHomePage

interface RecipeComponentsOnHomePageRepository {

    suspend fun fetchComponents(): Result<RecipeComponentsOnHomePage>
}
