/*
 * Keeps the assistant button's minimised flag in memory for the singleton's lifetime. It starts
 * false, and only minimise changes it, always to true.
 */
package com.renmero.mobile.android.feature.recipes.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class RecipeAssistantButtonMinimiseStorageImpl @Inject constructor() : RecipeAssistantButtonMinimiseStorage {

    /**
     * A replay of one gives each new observer the latest value at once.
     */
    private val minimiseEvents = MutableSharedFlow<Boolean>(replay = 1)
    private val minimiseEventsFlow = minimiseEvents.asSharedFlow()

    init {
        minimiseEvents.tryEmit(false)
    }

    override fun observeMinimised(): Flow<Boolean> =
        minimiseEventsFlow

    override suspend fun minimise() {
        minimiseEvents.emit(true)
    }
}
