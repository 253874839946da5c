/*
 * Holds an in-memory signal that a save-and-share operation finished. awaitDone emits Unit, and
 * observeDone returns a read-only view of the same shared flow.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.feature.recipes.domain.SaveAndShareOperationDoneMemoryStorage
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class SaveAndShareOperationDoneMemoryStorageImpl : SaveAndShareOperationDoneMemoryStorage {

    // Private mutable Flow
    private val sharedFlow = MutableSharedFlow<Unit>()

    // Read-only view of the mutable Flow
    private val flow = sharedFlow.asSharedFlow()

    override suspend fun awaitDone() {
        // With no replay, only active collectors see this emission, and it suspends until they
        // take it.
        sharedFlow.emit(Unit)
    }

    override fun observeDone(): Flow<Unit> {
        return flow
    }
}
