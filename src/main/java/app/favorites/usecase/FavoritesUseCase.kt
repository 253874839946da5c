/*
 * Exposes the repository's favourite-update stream, either whole or filtered to one product. Both
 * share one hot subject, so a subscriber never receives earlier changes.
 */
package app.favorites.usecase

import app.favorites.event.FavoriteUpdateEvent
import app.favorites.repository.FavoritesRepository
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.Observable

open class FavoritesUseCase(private val favoritesRepository: FavoritesRepository) {

    /** Every favourite change made from now on. */
    operator fun invoke(): Observable<FavoriteUpdateEvent> = favoritesRepository.favoriteUpdates

    /** The favourite changes of one product. */
    operator fun invoke(retailerProductId: RetailerProductReference): Observable<FavoriteUpdateEvent> =
        favoritesRepository.favoriteUpdates.filter { it.retailerProductId == retailerProductId }
}
