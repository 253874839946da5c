/*
 * Contract that saves a product's favorite flag and exposes changes as a flow with no declared
 * element type.
 */
package com.renmero.mobile.android.lib.favorites.data

import com.renmero.mobile.android.core.common.reference.RetailerProductReference

import kotlinx.coroutines.flow.Flow

internal interface FavoriteStatusChangeMemoryStorage {

    fun observeStatusChanges(): Flow<*>

    suspend fun saveStatusChange(
        productReference: RetailerProductReference,
        favorite: Boolean
    )
}
