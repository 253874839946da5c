/*
 * Gives done values, typed Any?, either as a Flow to collect or from one suspending call.
 */
package com.renmero.mobile.android.feature.recipes.domain

import kotlinx.coroutines.flow.Flow

interface SaveAndShareOperationDoneMemoryStorage {
    fun observeDone(): Flow<Any?>

    suspend fun awaitDone(): Any?
}
