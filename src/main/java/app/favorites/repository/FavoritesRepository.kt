/*
 * Sends favourite additions and removals to the server. When a call completes, it publishes a
 * FavoriteUpdateEvent on a shared subject. A failure is only logged, so no event is emitted and
 * the caller is not told.
 */
package app.favorites.repository

import app.di.rx.SchedulerProvider
import app.favorites.event.FavoriteUpdateEvent
import app.favorites.network.FavoritesNetworkDataSource
import app.favorites.network.dto.FavoritesListDto
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

open class FavoritesRepository(
    private val schedulers: SchedulerProvider,
    val favoritesNetworkDataSource: FavoritesNetworkDataSource
) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * A PublishSubject replays nothing, so subscribers only see changes made after they subscribe.
     */
    val favoriteUpdates: PublishSubject<FavoriteUpdateEvent> = PublishSubject.create()

    open fun addFavorite(retailerProductId: RetailerProductReference) {
        // observeOn moves the success and error callbacks onto the io scheduler, so events are
        // emitted there; no subscribeOn is applied here.
        favoritesNetworkDataSource.favoritesRestClient.addFavorites(FavoritesListDto(listOf(retailerProductId)))
            .observeOn(schedulers.io)
            .subscribe(
                { favoriteUpdates.onNext(FavoriteUpdateEvent(retailerProductId, true)) },
                { Timber.d(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Same flow as addFavorite, but emits false on completion.
     */
    open fun removeFavorite(retailerProductId: RetailerProductReference) {
        favoritesNetworkDataSource.favoritesRestClient.removeFavorites(FavoritesListDto(listOf(retailerProductId)))
            .observeOn(schedulers.io)
            .subscribe(
                { favoriteUpdates.onNext(FavoriteUpdateEvent(retailerProductId, false)) },
                { Timber.d(it) }
            )
            .addTo(compositeDisposable)
    }
}
