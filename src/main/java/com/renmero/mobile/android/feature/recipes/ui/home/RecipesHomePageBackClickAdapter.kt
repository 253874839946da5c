/*
 * Exposes the home page back press as a no-argument function that calls onBackClick on
 * RecipesHomePageCallbacks.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

private class RecipesHomePageBackClickAdapter constructor(
    private val callbacks: RecipesHomePageCallbacks
) : () -> Unit {
    override fun invoke() {
        callbacks.onBackClick()
    }

}
