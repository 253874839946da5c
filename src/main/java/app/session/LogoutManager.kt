/*
 * Clears session state on logout. It resets the in-memory basket checkout and products, marks
 * crash reports as not logged in and clears cookies. It then wipes the session store off the main
 * thread, reinitializes the app, and cancels scheduled cutoff warnings.
 */
package app.session

import app.basket.presenter.BasketPresenter2
import app.cutoff.CutoffWarningManager
import app.di.rx.SchedulerProvider
import app.email.resolver.factory.GetDeviceId
import app.network.CollectionUtils
import p.a.a.a.a.s.login.network.LogoutRestApi
import app.preference.store.SessionStore
import app.ui.CrashReporter
import app.web.CookieClearer
import com.renmero.mobile.android.ShoppingApplication
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

internal class LogoutManager(
    private val logoutRestClient: LogoutRestApi,
    private val schedulers: SchedulerProvider,
    private val getDeviceId: GetDeviceId,
    private val crashlyticsUtil: CrashReporter,
    private val preferenceStore: SessionStore,
    private val app: ShoppingApplication,
    private val cookieManagerCompat: CookieClearer,
    private val basketManager: BasketPresenter2,
    private val cutoffWarner: CutoffWarningManager
) {

    /**
     * Holds the background cleanup subscription.
     */
    private val disposables = CompositeDisposable()

    fun logout() {
        // Runs only when a basket is cached: fulfillment and delivery are dropped while the rest
        // of the basket is kept.
        basketManager.basketSubject.value?.let {
            basketManager.basketSubject.onNext(it.copy(checkout = it.checkout.copy(fulfillment = null, delivery = null)))
        }
        basketManager.productsSubject.onNext(emptyList())
        if (crashlyticsUtil.enabled) {
            crashlyticsUtil.firebaseCrashlytics.setUserId("not-logged-in-user")
        }
        cookieManagerCompat.clearCookies()

        // The store is cleared on the io scheduler, and initialize runs on the main thread whether
        // or not the clearing failed.
        CollectionUtils.addDisposable(disposables, Completable.fromCallable {
            preferenceStore.clear()
        }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({
                app.initialize()
            }, { e ->
                Timber.e(e, "Error in background cleanup")
                app.initialize()
            }))

        // Runs straight after subscribing, without waiting for the background clear.
        cutoffWarner.cancelScheduled()
    }
}
