/*
 * Loads the delivery addresses as soon as the view model is created and exposes the result as
 * LiveData state: Loading first, then Success with the list or Error. The use case runs on the io
 * scheduler and its result is observed on the main thread. The subscription is registered through
 * addTo on the AutoClearViewModel base.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.book.domain.usecase.GetDeliveryAddressesUseCase
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase
import com.renmero.mobile.android.lib.config.model.Config
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class AddressListViewModel @Inject constructor(
    private val schedulers: AppSchedulers,
    private val config: Config,
    private val getDeliveryAddresses: GetDeliveryAddressesUseCase,
    private val addressPageEventReporter: AddressPageEventReporter,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    getAddressFlowUseCase: GetAddressFlowUseCaseImpl
) : AutoClearViewModel() {

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    private val getAddressFlowUseCase: GetAddressFlowUseCase = getAddressFlowUseCase

    private val mutableState = MutableLiveData<AddressListViewState>()
    val state: LiveData<AddressListViewState> = mutableState
    /**
     * Holds the size of the last successful load; it stays 0 until one arrives and is not reset by
     * an error.
     */
    private var addressCount = 0

    private val mutableEvents = MutableLiveData<AddressListEvent>()
    val events: LiveData<AddressListEvent> = mutableEvents

    init {
        subscribeToLoadAddressStream(::onAddressesLoaded)
    }

    private fun subscribeToLoadAddressStream(onSuccess: (List<DeliveryAddress>) -> Unit) {
        // Loading is set synchronously before subscribing, so observers see it before any result
        // or error arrives.
        mutableState.value = AddressListViewState.Loading
        getDeliveryAddresses()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(onSuccess, ::onError)
            .addTo()
    }

    private fun onAddressesLoaded(addresses: List<DeliveryAddress>) {
        addressCount = addresses.size
        // Setting value directly is allowed here because observeOn delivers this callback on the
        // main thread.
        mutableState.value = AddressListViewState.Success(addresses)
    }

    private fun onError(e: Throwable) {
        // The cause is only logged at debug level; the view gets a single Error state with no
        // details.
        Timber.d(e)
        mutableState.value = AddressListViewState.Error
    }
}
