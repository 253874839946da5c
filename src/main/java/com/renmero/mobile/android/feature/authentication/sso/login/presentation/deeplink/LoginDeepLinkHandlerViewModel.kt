/*
 * Turns a login deep link into a finished sign-in. It parses the URI, reports a registration event
 * when the parser marks one, and completes the login over Rx. After that it chains a refreshed
 * load of user services. The result is written to the state LiveData as Success or Error for the
 * activity to observe. The Rx subscription is handed to addDisposable, while the registration
 * report runs on its own in viewModelScope and never gates the login.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.UserServicesLoader
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.authentication.R
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth.LoginUriParser
import com.renmero.mobile.android.feature.order.domain.usecase.GetOrdersCountForLast90DaysUseCaseImpl
import com.renmero.mobile.android.feature.subscriptions.domain.usecase.GetActiveSubscriptionUseCaseImpl
import com.renmero.mobile.android.lib.order.domain.usecase.GetOrdersCountForLast90DaysUseCase
import com.renmero.mobile.android.lib.subscription.domain.GetActiveSubscriptionUseCase
import com.renmero.mobile.android.service.analytics.RegistrationEventReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class LoginDeepLinkHandlerViewModel @Inject constructor(
    private val loginUriParser: LoginUriParser,
    private val login: Login,
    private val schedulers: AppSchedulers,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
    private val resources: Resources,
    private val userServicesLoader: UserServicesLoader,
    private val preferenceStore: PreferenceStore,
    private val registrationEventReporter: RegistrationEventReporter,
    getOrdersCountForLast90Days: GetOrdersCountForLast90DaysUseCaseImpl,
    getActiveSubscription: GetActiveSubscriptionUseCaseImpl
) : AutoClearViewModel() {

    /**
     * Kept as the interface type, and only execute() is called on it.
     */
    private val ordersCountUseCase: GetOrdersCountForLast90DaysUseCase = getOrdersCountForLast90Days

    private val activeSubscriptionUseCase: GetActiveSubscriptionUseCase = getActiveSubscription

    /**
     * Starts with no value, so an observer gets nothing until login either finishes or fails.
     */
    val state: MutableLiveData<LoginDeepLinkHandlerState> = MutableLiveData()

    /**
     * Logs in with the code and state carried by the deep link, then loads the user's services.
     */
    fun handleLoginDeepLink(uri: Uri) {
        // Runs before parsing, so notifications are switched on even if parsing or login then
        // fails.
        preferenceStore.setNotificationsEnabled(true)

        val authenticationResult = with(loginUriParser) { parse(uri) }

        // The report runs alongside the login and doesn't wait for it, and its outcome never
        // reaches state.
        if (authenticationResult.isReg) {
            viewModelScope.launch {
                registrationEventReporter.reportRegistrationEvent(
                    retailerCustomerId = authenticationResult.retailerCustomerId,
                    ordersCountForLast90Days = ordersCountUseCase.execute(),
                    hasActiveSubscription = activeSubscriptionUseCase.getActiveSubscription()
                )
            }
        }

        // subscribeOn puts completeLogin on the io scheduler. Services load only after it
        // completes, with refresh = true on the coroutine io dispatcher. observeOn moves both
        // callbacks to the main thread, where LiveData's value must be set.
        login.completeLogin(authenticationResult.code, authenticationResult.state)
            .subscribeOn(schedulers.io)
            .andThen(
                rxCompletable(appCoroutinesDispatchers.ioDispatcher) {
                    userServicesLoader.loadUserServices(refresh = true)
                }
            )
            .observeOn(schedulers.mainThread)
            .subscribe({ state.value = LoginDeepLinkHandlerState.Success }, ::handleLoginError)
            .let { addDisposable(it) }
    }

    /**
     * An IllegalStateException becomes a titled error built from the authentication_unavailable
     * strings. Any other error is logged at debug level and shown as the untitled app_error
     * message.
     */
    private fun handleLoginError(e: Throwable) = when (e) {
        is IllegalStateException -> {
            state.value = LoginDeepLinkHandlerState.Error(
                title = resources.getString(R.string.authentication_unavailable_title),
                msg = resources.getString(R.string.authentication_unavailable_message)
            )
        }
        else -> {
            Timber.d(e)
            state.value = LoginDeepLinkHandlerState.Error(
                title = null,
                msg = resources.getString(R.string.app_error)
            )
        }
    }
}
