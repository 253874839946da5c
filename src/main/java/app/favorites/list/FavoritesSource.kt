package app.favorites.list

import app.favorites.repository.FavoritesRepository

/**
 * Open so it can be subclassed; exposes the repository's favorite updates.
 */
open class FavoritesSource(val favoritesRepository: FavoritesRepository)
