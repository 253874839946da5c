/*
 * Exposes the repository's favorite update stream as a callable use case, and each call returns
 * the repository's flow directly.
 */
package com.renmero.mobile.android.lib.favorites.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.favorites.data.FavoritesRepositoryImpl
import com.renmero.mobile.android.lib.favorites.domain.FavoritesRepository
import kotlinx.coroutines.flow.Flow

@OpenForTesting
class DynamicFavoriteUpdateFlowUseCase(
    favoritesRepository: FavoritesRepositoryImpl
) {

    /**
     * Receives the concrete repository but holds it as the interface, so only FavoritesRepository
     * members are reachable here.
     */
    private val favoritesRepository: FavoritesRepository = favoritesRepository

    operator fun invoke(): Flow<FavoriteUpdateEvent> = favoritesRepository.observeFavorites()
}
