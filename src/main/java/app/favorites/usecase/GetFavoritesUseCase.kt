/*
 * Holds a FavoritesRepository and exposes it, defining no operations itself.
 */
package app.favorites.usecase

import app.favorites.repository.FavoritesRepository

class GetFavoritesUseCase(val favoritesRepository: FavoritesRepository)
