/*
 * Drives the add-address screen. addAddress calls the repository's network data source on the IO
 * dispatcher. It publishes Loading, then Success or Error, through addressResource, or sends
 * field-level problems through validationErrors. Analytics events go out only while the
 * ADDRESS_LOOKUP_ANALYTICS flag is on. Re-authentication is split in two: reAuthenticate sets a
 * pending flag and starts login, and onResume, acting as a lifecycle observer, later reads the
 * login status and publishes it through isAuthenticated.
 */
package com.renmero.mobile.android.feature.address.delivery.ui

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.SingleLiveEvent
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.PreconditionFailedException
import com.renmero.mobile.android.feature.address.R
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.book.data.datasource.network.errorhandler.AddressFormErrorResultDtoMapper
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.AddAddressDto
import com.renmero.mobile.android.feature.address.book.domain.model.InvalidFormException
import com.renmero.mobile.android.feature.address.delivery.domain.model.AddressError
import com.renmero.mobile.android.feature.address.delivery.domain.usecase.AddAddressUseCase
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AddAddressViewModel @Inject internal constructor(
    private val dispatchers: AppCoroutinesDispatchers,
    private val resources: Resources,
    private val addAddressUseCase: AddAddressUseCase,
    private val errorResultDtoMapper: AddressFormErrorResultDtoMapper,
    private val login: Login,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val addressPageEventReporter: AddressPageEventReporter,
    getAddressFlowUseCase: GetAddressFlowUseCaseImpl
) : AutoClearViewModel(), LifecycleObserver {

    /**
     * The injected concrete implementations are held as their interface types, so the rest of the
     * class uses only interface methods.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled
    private val getAddressFlowUseCase: GetAddressFlowUseCase = getAddressFlowUseCase

    /**
     * Set by reAuthenticate and cleared by onResume, so onResume publishes the status once per
     * re-authentication request.
     */
    private var pendingReAuthentication = false
    val isAuthenticated = MutableLiveData<Boolean>()

    /**
     * Updated with postValue from the IO dispatcher, so observers receive values on the main
     * thread. Values posted in quick succession may be merged.
     */
    val addressResource = MutableLiveData<Resource<DeliveryAddress>>()
    /**
     * Carries form validation failures as a one-shot event, separate from the
     * Loading/Success/Error stream.
     */
    val validationErrors = SingleLiveEvent<List<AddressError>>()

    /**
     * candidateId is required. postCode, houseNumber and city may be null and go into
     * AddAddressDto as given, with null as its fifth argument.
     */
    fun addAddress(candidateId: String, postCode: String?, houseNumber: String?, city: String?) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            addressResource.postValue(Resource.Loading)

            // Cancellation is rethrown; any other error becomes a failed result
            val addAddressResult: Result<DeliveryAddress> = try {
                Result.success(
                    addAddressUseCase.repository.networkDataSource.addAddress(
                        AddAddressDto(candidateId, postCode, houseNumber, city, null)
                    )
                )
            } catch (exception: CancellationException) {
                // Rethrowing keeps coroutine cancellation working. The Throwable catch below would
                // otherwise swallow it.
                throw exception
            } catch (exception: Throwable) {
                Result.failure(exception)
            }

            // Exactly one of onSuccess and onFailure runs, so each call posts from only one
            // branch.
            addAddressResult.onSuccess { address ->
                if (isFeatureEnabledUseCase.isFeatureEnabled(FeatureFlag.ADDRESS_LOOKUP_ANALYTICS)) {
                    addressPageEventReporter.reportAddAddressSuccess()
                    // The success report uses the address returned by the server, not the user's
                    // input.
                    addressPageEventReporter.reportResponse(
                        address.fullAddress,
                        address.addressName,
                        address.deliveryInstructions,
                        "success"
                    )
                }
                addressResource.postValue(Resource.Success(address))
            }

            addAddressResult.onFailure { exception ->
                if (isFeatureEnabledUseCase.isFeatureEnabled(FeatureFlag.ADDRESS_LOOKUP_ANALYTICS)) {
                    // The failure report passes the user's city, postCode and houseNumber in the
                    // same three slots that carry fullAddress, addressName and
                    // deliveryInstructions on success.
                    addressPageEventReporter.reportResponse(city, postCode, houseNumber, "failure")
                }

                Timber.d(exception)
                // For example, an InvalidFormException with two invalid fields posts a two-element
                // list to validationErrors. A PreconditionFailedException posts the last-address
                // message, and any other error posts the generic message.
                when (exception) {
                    is InvalidFormException -> {
                        val validationErrors = exception.invalidFields.map {
                            AddressError(it.fieldId, it.errorMessage)
                        }

                        // The qualified this is needed because the local validationErrors list
                        // shadows the property.
                        this@AddAddressViewModel.validationErrors.postValue(validationErrors)
                    }
                    is PreconditionFailedException -> {
                        addressResource.postValue(
                            Resource.Error(resources.getString(R.string.error_add_address_last_address))
                        )
                    }
                    else -> {
                        addressResource.postValue(
                            Resource.Error(resources.getString(R.string.error_address_generic))
                        )
                    }
                }
            }
        }
    }

    fun reAuthenticate() {
        // Checked in onResume to publish the authentication status
        pendingReAuthentication = true
        // Any failure other than cancellation is swallowed, so reportPageViewEvent runs only when
        // authenticate returns normally.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            try {
                login.authenticate(true)
                addressPageEventReporter.reportPageViewEvent()
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                // Failures are ignored
            }
        }
    }

    /**
     * Called only while this object is registered as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (pendingReAuthentication) {
            val isAuthenticated = login.status == Login.Status.Authenticated

            // Uses setValue rather than postValue, which works because lifecycle callbacks run on
            // the main thread.
            this.isAuthenticated.value = isAuthenticated
            // Clearing the flag stops later resumes from republishing the status or reporting the
            // event again.
            pendingReAuthentication = false
            addressPageEventReporter.reportAddressPageEvent(isAuthenticated)
        }
    }
}
