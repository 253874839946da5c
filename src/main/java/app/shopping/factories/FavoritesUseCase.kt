/*
 * Holds a FavoritesRepository as a public property and declares no methods of its own.
 */
package app.shopping.factories

import app.favorites.repository.FavoritesRepository

class FavoritesUseCase(val favoritesRepository: FavoritesRepository)
