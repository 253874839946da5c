/*
 * Loads the list of static content pages and publishes its state through staticContentLiveData.
 * Each call to fetchStaticContent first posts Loading, then a feature flag picks one of two
 * loaders: a suspending use case run in viewModelScope, or an Rx use case run on the io scheduler.
 * Both loaders end in onStaticContentLoaded or onError, so each fetch that completes leaves one
 * final Success or Error state. onError maps the failure to a BackendErrorType and pairs it with a
 * contact-details flag read from config.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetComponentizedStaticContentsUseCase
import com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetStaticContentsUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * isFeatureEnabledUseCase is received as its implementation type but stored only as the interface.
 * config is read once during construction and is not kept.
 */
class CustomerInformationListViewModel(
    private val schedulers: AppSchedulers,
    private val getStaticContentsUseCase: GetStaticContentsUseCase,
    private val getComponentizedStaticContentsUseCase: GetComponentizedStaticContentsUseCase,
    isFeatureEnabledUseCase: IsFeatureEnabledUseCaseImpl,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    config: Config
) : AutoClearViewModel() {

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabledUseCase

    /**
     * Holds Loading while a fetch runs, then Success with the loaded list or Error wrapping an
     * Error. The element type is List<*>, so both loaders can share one success handler.
     */
    val staticContentLiveData = MutableLiveData<Resource<List<*>>>()

    private val resultLiveData = MutableLiveData<Any>()

    /**
     * Computed once at construction. It is true only when both the customer notification service
     * and contact details are enabled in config, and it is copied into every Error.
     */
    private val areContactDetailsAvailable =
        config.isCustomerNotificationServiceEnabled() && config.isContactDetailsEnabled()

    init {
        // Starts loading as soon as the view model is created, so the first observer already sees
        // Loading or a result.
        fetchStaticContent()
    }

    /**
     * Public, so it can be called again, for example after an error. Each call resets the state to
     * Loading before starting a new load.
     */
    fun fetchStaticContent() {
        staticContentLiveData.value = Resource.Loading

        // The flag is read on every call, so a changed flag takes effect on the next fetch.
        if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.COMPONENTIZED_STATIC_PAGES)) {
            // viewModelScope runs on the main dispatcher, so the handlers can set LiveData.value
            // directly. The job is cancelled when the view model is cleared.
            viewModelScope.launch {
                // Cancellation is rethrown so it is never reported as a load failure
                val result = try {
                    Result.success(getComponentizedStaticContentsUseCase.execute())
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (throwable: Throwable) {
                    Result.failure(throwable)
                }
                result
                    .onSuccess(::onStaticContentLoaded)
                    .onFailure(::onError)
            }
        } else {
            // observeOn(mainThread) is needed because the handlers set LiveData.value, which
            // Android requires on the main thread.
            addDisposable(
                getStaticContentsUseCase.execute()
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribe(::onStaticContentLoaded, ::onError)
            )
        }
    }

    private fun onStaticContentLoaded(staticContent: List<*>) {
        staticContentLiveData.value = Resource.Success(staticContent)
    }

    private fun onError(throwable: Throwable) {
        // An OfflineException becomes NoInternetConnectionError. A RocketNotRespondingException or
        // any other throwable becomes GenericError, and only that last case logs the stack trace.
        val backendErrorType = when (throwable) {
            is RocketNotRespondingException -> {
                Timber.e("Failed to get StaticContent due to no connection to Rocket")
                BackendErrorType.GenericError
            }
            is OfflineException -> {
                Timber.e("Failed to get StaticContent due to being offline.")
                BackendErrorType.NoInternetConnectionError
            }
            else -> {
                Timber.e(throwable, "Failed to get StaticContent.")
                BackendErrorType.GenericError
            }
        }

        staticContentLiveData.value = Resource.Error(
            Error(
                backendErrorType = backendErrorType,
                areContactDetailsAvailable = areContactDetailsAvailable
            )
        )
    }
}
