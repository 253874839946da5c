/*
 * Runs the start-up loads for user services. It starts a feature sync with the server and
 * refreshes the config. When a user is logged in, it also sets the basket's loading state to false
 * and starts an account refresh.
 */
package com.renmero.mobile.android.feature.user.domain.usecase

import app.home.ThrowableLogger
import com.renmero.mobile.android.core.UserServicesLoader
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver.SyncFeaturesWithServerUseCase
import com.renmero.mobile.android.lib.config.data.ConfigRepo
import com.renmero.mobile.android.lib.user.domain.usecase.RefreshAccountDetailsUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import javax.inject.Singleton

@Singleton
class UserServicesLoaderImpl(
    private val preferenceStore: PreferenceStore,
    private val configRepo: ConfigRepo,
    private val basketManager: BasketManager,
    refreshAccountDetails: RefreshAccountDetailsUseCaseImpl,
    private val syncFeaturesWithServer: SyncFeaturesWithServerUseCase,
) : UserServicesLoader {

    private val refreshAccountDetailsUseCase: RefreshAccountDetailsUseCase = refreshAccountDetails

    override suspend fun loadUserServices(forceUpdate: Boolean) {
        // The sync runs on every call, logged in or not. Success is ignored and errors go to
        // ThrowableLogger.
        syncFeaturesWithServer()
            .subscribe(
                { },
                ThrowableLogger,
            )
        configRepo.refresh()

        if (preferenceStore.isLoggedIn()) {
            basketManager.setLoadingState(false)
            // This only starts the refresh's own subscription and returns. The account arrives
            // later through the repository's resource subject.
            refreshAccountDetailsUseCase(forceUpdate)
        }
    }
}
