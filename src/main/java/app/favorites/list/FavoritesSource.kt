/*
 * Wraps a FavoritesRepository so that callers can observe its favourite update events through
 * observeChanges.
 */
package app.favorites.list

import app.favorites.event.FavoriteUpdateEvent
import app.favorites.repository.FavoritesRepository
import io.reactivex.Observable

open class FavoritesSource(val favoritesRepository: FavoritesRepository) {

    fun observeChanges(): Observable<FavoriteUpdateEvent> = favoritesRepository.favoriteUpdates
}
