/*
 * In-memory singleton that broadcasts favorite status changes to whoever is collecting at that
 * moment. saveStatusChange wraps the product reference and flag in a FavoriteUpdateEvent and emits
 * it. observeStatusChanges hands out a read-only view of the same shared flow.
 */
package com.renmero.mobile.android.feature.favorites.data

import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.favorites.data.FavoriteStatusChangeMemoryStorage
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * see interface
 */
@Singleton
class FavoriteStatusChangeMemoryStorageImpl : FavoriteStatusChangeMemoryStorage {

    /**
     * With no replay and no buffer, a collector sees only events emitted after it starts. emit
     * suspends until every current collector has taken the event, and with no collectors the event
     * is dropped.
     */
    val sharedFlow = MutableSharedFlow<FavoriteUpdateEvent>()
    val flow: Flow<FavoriteUpdateEvent> = sharedFlow.asSharedFlow()

    override fun observeStatusChanges(): Flow<FavoriteUpdateEvent> = flow

    override suspend fun saveStatusChange(retailerProductReference: RetailerProductReference, favorite: Boolean) {
        sharedFlow.emit(
            FavoriteUpdateEvent(
                retailerProductReference = retailerProductReference,
                favorite = favorite
            )
        )
    }
}
