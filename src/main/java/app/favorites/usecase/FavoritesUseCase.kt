package app.favorites.usecase

import app.favorites.repository.FavoritesRepository

/**
 * Open for subclassing; declares no members beyond the repository reference.
 */
open class FavoritesUseCase(private val favoritesRepository: FavoritesRepository)
