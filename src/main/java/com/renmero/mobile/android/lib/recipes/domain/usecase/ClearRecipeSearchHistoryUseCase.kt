/*
 * Contract for an action that clears recipe search history, returning nothing.
 */
package com.renmero.mobile.android.lib.recipes.domain.usecase

interface ClearRecipeSearchHistoryUseCase {

    operator fun invoke()
}
