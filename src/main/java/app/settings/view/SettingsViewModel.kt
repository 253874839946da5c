/*
 * Fetches the static content list for the settings screen and publishes it as LiveData state,
 * Loading then Success or Error. The fetch starts in init and can be rerun through
 * loadStaticContents; work runs on the io scheduler and values are set on the main thread.
 */
package app.settings.view

import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.config.reader.AppSettings
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import app.content.usecase.GetStaticContents
import app.di.rx.SchedulerProvider
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError

class SettingsViewModel(
        private val appSchedulers: SchedulerProvider,
        private val getStaticContents: GetStaticContents,
        config : AppSettings) : DisposableViewModel() {

    val staticContents = MutableLiveData<State<ErrorState, List<StaticContent>>>()
    val events = MutableLiveData<Event<SettingsAction>>()

    /**
     * Computed once at construction; both config flags must be on for contact details to be
     * offered in error states.
     */
    private val contactDetailsAvailable : Boolean = config.primaryFeatureEnabled && config.secondaryFeatureEnabled

    init {
        loadStaticContents()
    }

    fun loadStaticContents() {
        // Set before subscribing so observers see Loading while the request runs.
        staticContents.value = State.Loading
        getStaticContents.staticContents()
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe(FunctionConsumer {
                    staticContents.value = State.Success(it)
                }, FunctionConsumer({
                    // Maps the failure to a display kind: only ConnectionError counts as no
                    // internet; service unavailable and anything else become a generic error, and
                    // only unknown errors are logged at error level.
                    val backendErrorType = when(it) {
                        is ServiceUnavailableError -> {
                            timber.log.Timber.d("Failed to get StaticContent due to no connection to Rocket")
                            BackendErrorType.GenericError
                        }
                        is ConnectionError -> {
                            timber.log.Timber.d("Failed to get StaticContent due to being offline.")
                            BackendErrorType.NoInternetConnectionError
                        }
                        else -> {
                            timber.log.Timber.e(it, "Failed to get StaticContent.")
                            BackendErrorType.GenericError
                        }
                    }
                    staticContents.value = State.Error(ErrorState(backendErrorType, contactDetailsAvailable))
                })).autoClear()
    }

}
