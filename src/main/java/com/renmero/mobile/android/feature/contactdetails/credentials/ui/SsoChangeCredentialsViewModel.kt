/*
 * Loads the change-credentials details once, when the view model is constructed, and publishes the
 * outcome as a ViewState through LiveData. The request runs on the IO scheduler and results arrive
 * on the main thread, where the value is set. Failures are turned into text by the message
 * provider. The subscription is passed to the base class through addDisposable.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.login.sso.SsoMessageProvider
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.SsoMessageProviderImpl
import com.renmero.mobile.android.feature.contactdetails.credentials.domain.model.SsoChangeCredentialsDetails
import com.renmero.mobile.android.feature.contactdetails.credentials.domain.usecase.GetSsoChangeCredentialsDetailsUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

@StabilityInferred(parameters = 0)
class SsoChangeCredentialsViewModel(
    schedulers: AppSchedulers,
    getSsoChangeCredentialsDetails: GetSsoChangeCredentialsDetailsUseCase,
    messageProvider: SsoMessageProviderImpl,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper
) : AutoClearViewModel() {

    /**
     * The constructor receives the concrete implementation, but it is stored as the
     * SsoMessageProvider interface, so the rest of the class depends only on that type.
     */
    private val messageProvider: SsoMessageProvider = messageProvider

    /**
     * Holds no value until the load finishes, so observers get nothing before Success or Error.
     */
    val viewState: MutableLiveData<ViewState> = MutableLiveData()

    @StabilityInferred(parameters = 1)
    sealed class ViewState {

        @StabilityInferred(parameters = 0)
        data class Success(val ssoChangeCredentialsDetails: SsoChangeCredentialsDetails) : ViewState()

        @StabilityInferred(parameters = 1)
        data class Error(val message: String) : ViewState()
    }

    init {
        addDisposable(
            getSsoChangeCredentialsDetails.load()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { viewState.value = ViewState.Success(it) },
                    { viewState.value = ViewState.Error(this.messageProvider.errorMessage(it)) }
                )
        )
    }

}
