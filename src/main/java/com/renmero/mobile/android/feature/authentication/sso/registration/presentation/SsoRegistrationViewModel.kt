/*
 * Loads the registration details as soon as it is constructed and exposes the outcome as LiveData
 * holding Loading, Success or Error. The request is subscribed on the IO scheduler and observed on
 * the main thread, which is why `value` can be set directly in both callbacks. The subscription is
 * handed to `addDisposable` from the base class. Nothing re-runs the fetch after an error.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.presentation

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.login.sso.SsoMessageProvider
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.SsoMessageProviderImpl
import com.renmero.mobile.android.feature.authentication.sso.registration.data.SsoRegistrationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SsoRegistrationViewModel @Inject constructor(
    private val ssoRegistrationRepository: SsoRegistrationRepository,
    private val appSchedulers: AppSchedulers,
    messageProvider: SsoMessageProviderImpl
) : AutoClearViewModel() {

    val messageProvider: SsoMessageProvider = messageProvider

    /**
     * Holds the latest state; observers attaching later, such as after rotation, receive it
     * immediately.
     */
    val resourceLiveData = MutableLiveData<Resource<Throwable, SsoRegistrationViewState>>()

    init {
        fetchRegistrationDetails()
    }

    private fun fetchRegistrationDetails() {
        // Set synchronously during init, so the first state any observer sees is Loading.
        resourceLiveData.value = Resource.Loading

        ssoRegistrationRepository.fetchSsoRegistrationDetails()
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe(
                { ssoRegistrationDetails ->
                    resourceLiveData.value = Resource.Success(
                        SsoRegistrationViewState(
                            ssoRegistrationDetails = ssoRegistrationDetails
                        )
                    )
                },
                { error ->
                    resourceLiveData.value = Resource.Error(error)
                }
            )
            .addDisposable()
    }
}
