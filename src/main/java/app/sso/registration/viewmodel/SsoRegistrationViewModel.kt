/*
 * View model that fetches SSO registration details as soon as it is created and publishes them
 * through viewState as Loading, then Success or Error. The request runs on the io scheduler, and
 * the result is delivered on the main thread. The view can call loadRegistrationDetails again to
 * retry.
 */
package app.sso.registration.viewmodel

import androidx.lifecycle.MutableLiveData
import app.di.rx.SchedulerProvider
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.di.sso.factory.SsoRegistrationDependencies
import app.di.sso.factory.SsoRegistrationMapper
import app.ui.authentication.dialog.ErrorMessageProvider

class SsoRegistrationViewModel(
    private val ssoRegistrationRepository: SsoRegistrationDependencies, private val appSchedulers: SchedulerProvider,
    private val messageProvider: ErrorMessageProvider
) : DisposableViewModel() {

    val viewState = MutableLiveData<State<String, SsoRegistrationViewState>>()

    init {
        loadRegistrationDetails()
    }

    fun loadRegistrationDetails() {
        // LiveData's value setter must run on the main thread, so this method has to be called
        // from it.
        viewState.value = State.Loading
        val disposable = ssoRegistrationRepository.registrationRestClient.getRegistrationDetails()
            .map(SsoRegistrationMapper(repository = ssoRegistrationRepository))
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe({ registrationDetails ->
                val viewState = SsoRegistrationViewState(registrationDetails)
                // The local viewState shadows the LiveData field, so the assignment needs
                // this.viewState.
                viewState.let { this.viewState.value = State.Success(it) }
            }, { error ->
                this.viewState.value = State.Error(messageProvider.toErrorMessage(error))
            })
        disposable.autoClear()
    }
}
