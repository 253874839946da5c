/*
 * Loads SSO change-credentials details once, when the view model is created, and exposes the
 * outcome as LiveData state. The fetch subscribes on the io scheduler and delivers on main, where
 * the result becomes Success and any error becomes Error. The subscription is handed to
 * addDisposable on the DisposableViewModel base.
 */
package app.email.presenter.factory

import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.common.viewmodel.DisposableViewModel
import app.di.rx.SchedulerProvider
import app.email.repository.factory.GetSsoChangeCredentialsDetails
import app.sso.credentials.model.SsoChangeCredentialsDetails
import app.ui.authentication.dialog.ErrorMessageProvider

class SsoChangeCredentialsViewModel(
    private val schedulers: SchedulerProvider,
    private val getSsoChangeCredentialsDetails: GetSsoChangeCredentialsDetails,
    private val messageProvider: ErrorMessageProvider,
    private val analyticsManager: EventReporter,
) : DisposableViewModel() {

    sealed class State {
        data class Success(val ssoChangeCredentialsDetails: SsoChangeCredentialsDetails) : State()
        data class Error(val message: String) : State()
    }

    /**
     * Holds no value until the fetch finishes, so observers get nothing before then.
     */
    val state = MutableLiveData<State>()

    init {
        addDisposable(
            getSsoChangeCredentialsDetails.changeCredentialsRepository
                .getChangeCredentialsDetails()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    FunctionConsumer(::onGetChangeCredentialsDetailsSuccess),
                    FunctionConsumer(::onError)
                )
        )
    }

    private fun onGetChangeCredentialsDetailsSuccess(ssoChangeCredentialsDetails: SsoChangeCredentialsDetails) {
        // Assigning value directly requires the main thread, which is why the chain observes on
        // schedulers.main.
        state.value = State.Success(ssoChangeCredentialsDetails)
    }

    private fun onError(throwable: Throwable) {
        // The message text comes from messageProvider, so this class never formats the throwable
        // itself.
        state.value = State.Error(messageProvider.toErrorMessage(throwable))
    }
}
