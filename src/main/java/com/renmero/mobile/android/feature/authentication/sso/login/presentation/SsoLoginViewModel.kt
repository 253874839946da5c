/*
 * Drives the SSO login screen: on creation it requests a login for the device id and publishes
 * Loading through state. It then publishes either a PendingLogin state carrying the login and
 * redirect URLs, or an Error state carrying an error-page URL. The request runs on the io
 * scheduler and is observed on the main thread, and its subscription is handed to the
 * auto-clearing base class. After the web flow redirects back, onRedirectSuccess reports
 * registration analytics and saves the login result in two separate coroutines.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.login.sso.SsoMessageProvider
import com.renmero.mobile.android.core.device.domain.usecase.GetDeviceIdUseCase
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.authentication.sso.login.data.LoginRepositoryImpl
import com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.LoginRepository
import com.renmero.mobile.android.feature.order.domain.usecase.GetOrdersCountForLast90DaysUseCaseImpl
import com.renmero.mobile.android.feature.subscriptions.domain.usecase.GetActiveSubscriptionUseCaseImpl
import com.renmero.mobile.android.lib.order.domain.usecase.GetOrdersCountForLast90DaysUseCase
import com.renmero.mobile.android.lib.subscription.domain.GetActiveSubscriptionUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.RegistrationEventReporter
import com.renmero.mobile.android.service.analytics.events.RegistrationEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class SsoLoginViewModel @AssistedInject constructor(
    loginRepository: LoginRepositoryImpl,
    private val schedulers: AppSchedulers,
    messageProvider: SsoMessageProviderImpl,
    private val getDeviceId: GetDeviceIdUseCase,
    @Assisted private val urlFactory: SsoLoginUrlFactory,
    private val errorUrlFactory: SsoLoginErrorUrlFactory,
    @Assisted private val rememberLogin: Boolean,
    private val analyticsManager: AnalyticsManager,
    private val registrationEventReporter: RegistrationEventReporter,
    getOrdersCountForLast90Days: GetOrdersCountForLast90DaysUseCaseImpl,
    getActiveSubscription: GetActiveSubscriptionUseCaseImpl,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
) : AutoClearViewModel() {

    /**
     * The constructor receives concrete implementations, and these fields hold them under their
     * interface types, so the class body calls only interface members.
     */
    private val loginRepository: LoginRepository = loginRepository
    private val messageProvider: SsoMessageProvider = messageProvider
    private val getOrdersCountForLast90Days: GetOrdersCountForLast90DaysUseCase = getOrdersCountForLast90Days
    private val getActiveSubscription: GetActiveSubscriptionUseCase = getActiveSubscription

    /**
     * Failures are also delivered as Resource.Data wrapping SsoLoginViewState.Error, so observers
     * tell success from failure by the inner state type, not by the Resource case.
     */
    val state = MutableLiveData<Resource<SsoLoginViewState>>()

    private var lastLoginUrl: String? = null

    init {
        startLogin()
    }

    /**
     * Public so the screen can run the flow again; each call first resets state to Loading and
     * adds one more subscription to the auto-cleared set.
     */
    fun startLogin() {
        state.value = Resource.Loading

        // The device id is read on the calling thread before subscribeOn applies, and only the
        // repository work moves to io; on failure the throwable becomes a localized message and
        // then an error-page URL via errorUrlFactory.
        loginRepository.loginWithDeviceId(getDeviceId.getDeviceId(), rememberLogin)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ result ->
                state.value = Resource.Data(
                    SsoLoginViewState.PendingLogin(
                        urlFactory.getSsoLoginUrl(result),
                        urlFactory.getSsoRedirectUrl(result),
                        result.redirectUrl.consumedEvent
                    )
                )
            }, { error ->
                state.value = Resource.Data(SsoLoginViewState.Error(errorUrlFactory.getErrorUrl(messageProvider.errorMessage(error))))
            }).let { addDisposable(it) }
    }

    /**
     * Starts two coroutines in viewModelScope that run independently, so saving the login result
     * does not wait for the order-count and subscription lookups, and both are cancelled if the
     * view model is cleared.
     */
    fun onRedirectSuccess(success: RedirectResult.Success) {
        viewModelScope.launch {
            val id = success.retailerCustomerId
            // Both lookups run before reporting; their results are not part of the event
            getOrdersCountForLast90Days.execute()
            getActiveSubscription.getActiveSubscription()
            // Registration is reported only when the redirect carried a retailer customer id;
            // without one the lookups still run but no event is sent.
            if (id != null) {
                val registration = RegistrationEvent(id)
                registrationEventReporter.analyticsManager.sendEvent(registration)
            }
        }
        success.loginResult.let { loginResult ->
            viewModelScope.launch {
                // loginResult is required to be non-null at this point because of the non-null
                // assertion.
                loginRepository.saveLoginResult(loginResult!!)
            }
        }
    }

    /**
     * Dagger builds the view model through this factory: the caller supplies rememberLogin and
     * urlFactory, and every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(rememberLogin: Boolean, urlFactory: SsoLoginUrlFactory): SsoLoginViewModel
    }
}
