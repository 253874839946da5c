/*
 * Starts an add-address request for a chosen lookup candidate and publishes the outcome to
 * observers. addAddress sets addressResult to Loading and calls createAddress on the network data
 * source on the io scheduler. The reply is mapped to a DeliveryAddress and delivered on the main
 * thread. Failures first pass through DeliveryAddressErrorMapper, then become either field-level
 * validationErrors or an error message on addressResult. As a lifecycle observer, it also
 * refreshes loggedIn on resume when needsAuthRefresh has been set.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.add

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.address.delivery.usecase.AddressRepositoryHolder
import app.address.delivery.mapper.AddressError
import app.address.delivery.data.datasource.network.DeliveryAddressErrorMapper
import app.address.dto.AddAddressDto
import app.auth.login.LoginManager
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.SingleLiveEvent
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.form.model.FormValidationException
import app.net.retrofit.BaseErrorHandler
import app.net.retrofit.errors.PreconditionFailedError
import app.prefs.AuthenticationToken
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import io.reactivex.Single
import timber.log.Timber

class AddAddressViewModel(
    val schedulers: SchedulerProvider,
    private val resources: Resources,
    private val addAddressUseCase: AddressRepositoryHolder,
    private val errorResultDtoMapper: BaseErrorHandler,
    val login: LoginManager
) : DisposableViewModel(), LifecycleObserver {

    /**
     * Set from outside; while it is true, the next ON_RESUME copies the login status into loggedIn
     * and clears the flag, so each set causes one refresh.
     */
    var needsAuthRefresh = false
    val loggedIn = MutableLiveData<Boolean>()

    val addressResult = MutableLiveData<State<String, DeliveryAddress>>()
    val validationErrors = SingleLiveEvent<List<AddressError>>()

    fun addAddress(
        token: AuthenticationToken,
        candidateId: String,
        nickname: String?,
        notes: String?,
        additionalInformation: String?
    ) {
        // Loading is published before the request starts, so observers see it before any Success
        // or Error.
        addressResult.value = State.Loading
        val addAddressDto = AddAddressDto(candidateId, nickname, notes, additionalInformation)

        addAddressUseCase.repository.networkDataSource
            .run {
                // Any error from the call is rewritten by a DeliveryAddressErrorMapper built on
                // this data source, and the rewritten error is what reaches onAddAddressFailed.
                restClient.createAddress(token, addAddressDto).map(mapper::toDeliveryAddress)
                    .onErrorResumeNext { error -> DeliveryAddressErrorMapper(this).apply(error) as Single<DeliveryAddress> }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::onAddressAdded, ::onAddAddressFailed)
            .autoClear()
    }

    private fun onAddressAdded(address: DeliveryAddress) {
        addressResult.value = State.Success(address)
    }

    private fun onAddAddressFailed(throwable: Throwable) {
        Timber.d(throwable)

        // Validation failures go only to validationErrors and leave addressResult at Loading; a
        // PreconditionFailedError becomes the address-limit message, and any other error becomes
        // the generic failure message.
        when (throwable) {
            is FormValidationException -> validationErrors.value = throwable.invalidFields.map {
                AddressError(
                    it.fieldId,
                    it.errorMessage
                )
            }

            is PreconditionFailedError -> addressResult.value = State.Error(resources.getString(R.string.delivery_address_maximum_address_limit_reached))
            else -> {
                addressResult.value = State.Error(resources.getString(R.string.edit_address_book_add_address_failure_message))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (needsAuthRefresh) {
            // loggedIn is true only when the status is exactly Authenticated, so a null status
            // counts as false.
            loggedIn.value = login.loginStatus.value == LoginManager.LoginStatus.Authenticated
            needsAuthRefresh = false
        }
    }
}
