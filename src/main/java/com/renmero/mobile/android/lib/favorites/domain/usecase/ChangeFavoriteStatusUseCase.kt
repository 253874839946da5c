package com.renmero.mobile.android.lib.favorites.domain.usecase

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.favorites.data.FavoritesRepositoryImpl
import com.renmero.mobile.android.lib.favorites.domain.FavoritesRepository

internal class ChangeFavoriteStatusUseCase(
    repo: FavoritesRepositoryImpl
) {

    /**
     * Typed as the interface, so only FavoritesRepository members are reachable here.
     */
    private val repository: FavoritesRepository = repo

    /**
     * Adds or removes based on favorite, then always calls setFavorite with favorite xor failure,
     * returning the Result unchanged.
     */
    suspend operator fun invoke(
        productReference: RetailerProductReference,
        favorite: Boolean
    ) = if (favorite) {
        repository.addFavorite(productReference)
    } else {
        repository.removeFavorite(productReference)
    }.also { result ->
        repository.setFavorite(productReference, favorite xor result.isFailure)
    }
}
