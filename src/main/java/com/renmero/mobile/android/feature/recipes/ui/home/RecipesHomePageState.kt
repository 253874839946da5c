/*
 * Models the recipes home page in two ways. One is as flags plus optional details. The other is a
 * sealed state of loading, success or error.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails

data class RecipesHomePageState(
    val isLoading: Boolean,
    val hasError: Boolean,
    val isAddToMealPlannerFalseDoorEnabled: Boolean,
    val recipesHomePageDetails: RecipeHomePageDetails?
) {
    sealed class State {
        data object Loading : State()
        /**
         * Success requires non-null details, unlike the outer class.
         */
        data class Success(
            val isAddToMealPlannerFalseDoorEnabled: Boolean,
            val recipesHomePageDetails: RecipeHomePageDetails
        ) : State()
        data object Error : State()
    }
}
