/*
 * Starts the loads needed after app start or login: feature flag sync and remote config fetch,
 * plus basket reload and account details for a logged-in user.
 */
package app.session

import app.basket.presenter.BasketPresenter2
import app.config.sync.ConfigRepository
import app.features.sync.handlers.FeaturesSyncDependencies
import app.preference.store.SessionStore
import io.reactivex.Completable
import user.repository.UserDetailsLoader

class ServicesLoader(
    private val preferenceStore: SessionStore,
    private val configRepo: ConfigRepository,
    private val basketManager: BasketPresenter2,
    private val refreshAccountDetails: UserDetailsLoader,
    private val syncFeaturesWithServer: FeaturesSyncDependencies

) {

    fun loadServices2(onLogin: Boolean): Completable {
        // Nothing runs until subscription; the feature sync is subscribed to inside, not chained
        // into this Completable.
        return Completable.fromRunnable { loadServices(onLogin) }
    }

    private fun loadServices(onLogin: Boolean) {
        syncFeaturesWithServer.toGetFeaturesCompletableSubject()
            .subscribe(FeatureFlagsLoadedAction, FeatureFlagsErrorHandler)

        configRepo.fetchFromServer()

        // Basket and account details are skipped for logged-out users.
        if (preferenceStore.isUserLoggedIn()) {
            basketManager.reloadBasket()
            refreshAccountDetails.loadAccountDetails(onLogin)
        }
    }
}
