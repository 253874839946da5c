/*
 * Carries out logout in three parts: fetching the SSO logout URI, ending the server session and
 * wiping local state. logout() reads the cookie domain and calls the end-session endpoint. Only
 * when that completes does it run navigateToLogin, which clears crash identity, cookies and both
 * preference stores, and then clearUserData. clearUserData resets the basket, the stored store,
 * the cutoff scheduling, notifications and analytics. It clears recipe search history on a
 * background scheduler and tells the logout listener afterwards on the main thread. That
 * background subscription is kept in a CompositeDisposable owned by this singleton.
 */
package com.renmero.mobile.android.feature.logout

import android.app.NotificationManager
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.analytics.cutoff.ICutoffAnalyticsPublisher
import com.renmero.mobile.android.common.warnings.CutoffWarner
import com.renmero.mobile.android.core.LogoutListener
import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.usecase.IsNorvoLixAvailableUseCase
import com.renmero.mobile.android.core.common.logout.LogoutActions
import com.renmero.mobile.android.core.device.domain.usecase.GetDeviceIdUseCase
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.CrashlyticsUtil
import com.renmero.mobile.android.core.util.compatibility.CookieManagerCompat
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.login.data.datasource.network.LogoutRestClient
import com.renmero.mobile.android.feature.login.data.datasource.network.dto.LogoutDto
import com.renmero.mobile.android.feature.recipes.domain.usecase.ClearRecipeSearchHistoryUseCaseImpl
import com.renmero.mobile.android.feature.storeselector.domain.usecase.RemoveStoreIdUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.push.PublicPushModuleApi
import com.renmero.mobile.core.basket.data.BasketManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
internal class LogoutActionsImpl(
    private val logoutRestClient: LogoutRestClient,
    private val schedulers: AppSchedulers,
    private val getDeviceId: GetDeviceIdUseCase,
    private val crashlyticsUtil: CrashlyticsUtil,
    private val preferenceStore: PreferenceStore,
    private val encryptedPreferenceStore: EncryptedPreferenceStore,
    private val logoutListener: LogoutListener,
    private val cookieManagerCompat: CookieManagerCompat,
    private val basketManager: BasketManager,
    private val cutoffWarner: CutoffWarner,
    private val cutoffAnalyticsPublisher: ICutoffAnalyticsPublisher,
    private val notificationManager: NotificationManager,
    private val pushModuleApi: PublicPushModuleApi,
    private val logoutDtoFactory: LogoutDto.Factory,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val removeStoreId: RemoveStoreIdUseCase,
    private val clearRecipeSearchHistory: ClearRecipeSearchHistoryUseCaseImpl,
    private val analyticsManager: AnalyticsManager,
    private val norvoLixAvailable: IsNorvoLixAvailableUseCase,
) : LogoutActions {

    /**
     * Holds each recipe-history subscription that clearUserData starts.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only maps the REST response to its ssoLogoutUri string; no local state is touched here.
     */
    override fun prepareLogout(): Single<String> = logoutRestClient.getSsoLogoutUri().map { it.ssoLogoutUri }

    /**
     * Most steps here run synchronously. Recipe history is cleared asynchronously, so this method
     * can return before onLogoutCompleted fires.
     */
    override fun clearUserData() {
        basketManager.clearBasket()
        basketManager.refreshBasket()
        // navigateToLogin also calls this. Since logout() runs both methods, the identifier is
        // reset twice on that path.
        crashlyticsUtil.setUserIdentifier(false)
        cookieManagerCompat.clearCookies()
        // The saved store id is removed only while the STORE_SELECTOR flag is on. Otherwise it
        // stays.
        if (isFeatureEnabled(FeatureFlag.STORE_SELECTOR)) {
            removeStoreId()
        }
        norvoLixAvailable.reset()

        // Recipe history is cleared on the io scheduler. logoutListener.onLogout runs on the main
        // thread only after it succeeds. On failure, the exception is recorded and onLogoutCompleted is never
        // called.
        Completable.fromCallable {
            // fromCallable defers the call until subscription, so it runs on the io scheduler
            // rather than on the caller's thread.
            clearRecipeSearchHistory()
        }.subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ logoutListener.onLogoutCompleted() }, crashlyticsUtil::recordException)
            .addTo(disposables)

        // The pending cutoff scheduler is cancelled and then nulled, so no cutoff timer outlives
        // the session. postValue is used because it may be called from any thread.
        with(cutoffWarner) {
            scheduler?.cancel()
            scheduler = null
            cutoffLiveData.postValue(null)
        }
        cutoffAnalyticsPublisher.cancel()
        // cancelAll removes every notification this app has posted, not just cutoff ones.
        notificationManager.cancelAll()
        analyticsManager.flush()
    }

    /**
     * Despite its name, this method does no navigation. It only clears the crash user identifier,
     * cookies and both the plain and encrypted preference stores.
     */
    override fun navigateToLogin() {
        crashlyticsUtil.setUserIdentifier(false)
        cookieManagerCompat.clearCookies()
        preferenceStore.clear()
        encryptedPreferenceStore.clear()
        encryptedPreferenceStore.clearUserData()
    }

    /**
     * If reading the cookie domain throws, an empty string is passed instead, so the end-session
     * request is still made. Once the session has ended, the user's data on the device goes too.
     */
    override fun logout(): Completable = Single.create<String> { emitter -> emitter.onSuccess(cookieManagerCompat.getCookieDomain()) }
        .onErrorReturnItem("")
        .flatMapCompletable { logoutRestClient.logoutEndSession(it) }
        .doOnComplete { navigateToLogin(); clearUserData() }
}
