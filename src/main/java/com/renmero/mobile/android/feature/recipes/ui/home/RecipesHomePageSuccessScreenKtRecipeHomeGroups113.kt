/*
 * Calls callbacks.onSeeAllClick each time it is invoked, with no arguments.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

internal class RecipesHomePageSuccessScreenKtRecipeHomeGroups113(private val callbacks: RecipesHomePageCallbacks) :
    Function0<Unit> {
    override fun invoke() {
        callbacks.onSeeAllClick()
    }
}
