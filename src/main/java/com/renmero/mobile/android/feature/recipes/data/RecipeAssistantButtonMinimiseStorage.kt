/*
 * Contract for observing and setting the assistant button's minimised state.
 */
package com.renmero.mobile.android.feature.recipes.data

import kotlinx.coroutines.flow.Flow

interface RecipeAssistantButtonMinimiseStorage {

    fun observeMinimised(): Flow<Boolean>

    suspend fun minimise()
}
