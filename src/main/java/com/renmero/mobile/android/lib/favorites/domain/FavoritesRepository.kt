/*
 * Contract for favorites data. It sets a product's favorite flag, streams favorite update events,
 * loads or refreshes pages by query and filter groups, and adds or removes favorites with the
 * outcome wrapped in a Result.
 */
package com.renmero.mobile.android.lib.favorites.domain

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

import kotlinx.coroutines.flow.Flow

interface FavoritesRepository {

    /**
     * Returns nothing, while addFavorite and removeFavorite report success or failure as a Result.
     */
    suspend fun setFavorite(
        productReference: RetailerProductReference,
        favorite: Boolean
    )

    fun observeFavorites(): Flow<FavoriteUpdateEvent>

    /**
     * Returns the resulting pagination state inside a Result, so callers must check for failure.
     */
    suspend fun loadFavoritesPage(
        paginationState: PaginationState,
        query: String,
        filterGroups: List<*>,
        clearStoredData: Boolean
    ): Result<PaginationState>

    suspend fun refreshFavoritesPage(
        paginationState: PaginationState,
        query: String,
        filterGroups: List<*>,
        clearStoredData: Boolean
    ): Result<PaginationState>

    suspend fun addFavorite(productReference: RetailerProductReference): Result<Unit>

    suspend fun removeFavorite(productReference: RetailerProductReference): Result<Unit>
}
