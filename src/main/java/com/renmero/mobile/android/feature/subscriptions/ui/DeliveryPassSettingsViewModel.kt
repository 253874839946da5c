/*
 * Loads the delivery pass status into resourceState and, when asked, emits which address form to
 * open. Construction calls clearSubscriptions before the first load. Each load sets Loading, then
 * either a Success built by DeliveryPassViewMapper or an Error. Address form requests are
 * separate: they run in viewModelScope and emit a one-shot Event on addressFormTypeEvents.
 */
package com.renmero.mobile.android.feature.subscriptions.ui

import com.renmero.mobile.android.lib.address.domain.AddressFlow
import app.card.binding.ClearSubscriptionUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.subscriptions.R
import com.renmero.mobile.android.feature.subscriptions.domain.GetAddressFormTypeUseCase
import com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase
import com.renmero.mobile.android.feature.subscriptions.model.DeliveryPassSettingsState
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeliveryPassSettingsViewModel @Inject constructor(
    private val getDeliveryPassStatus: GetDeliveryPassStatusUseCase,
    private val getAddressFormType: GetAddressFormTypeUseCase,
    clearSubscription: ClearSubscriptionUseCase,
    private val deliveryPassViewMapper: DeliveryPassViewMapper,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
) : ViewModel() {

    /**
     * The Int side holds the error message, which is either the failure's own errorMessage or the
     * default error string resource.
     */
    val resourceState = MutableLiveData<Resource<Int, DeliveryPassSettingsState>>()

    /**
     * Has no replay, so an event emitted while nothing is collecting is dropped and not delivered
     * later.
     */
    val addressFormTypeEvents = MutableSharedFlow<Event<GetAddressFormTypeUseCase.AddressFormType>>()

    init {
        clearSubscription.clearSubscriptions()

        loadData()
    }

    /**
     * Can be called again to retry. Loading is set synchronously before the coroutine starts, so
     * observers see Loading even when the result arrives immediately.
     */
    fun loadData() {
        resourceState.value = Resource.Loading
        viewModelScope.launch {
            getDeliveryPassStatus()
                .onSuccess {
                    val settingsState = deliveryPassViewMapper.mapSettingsState(it)
                    resourceState.value = Resource.Success(settingsState)
                }
                .onFailure {
                    // Only a Specific error keeps its own message; any other failure falls back to
                    // the default error string.
                    when (it) {
                        is GetDeliveryPassStatusUseCase.DeliveryPassError.Specific -> {
                            resourceState.value = Resource.Error(it.errorMessage)
                        }
                        else -> {
                            resourceState.value = Resource.Error(R.string.default_error_message)
                        }
                    }
                }
        }
    }

    fun retrieveAddressFormType() {
        viewModelScope.launch {
            // The flows as the add address navigator opens them: international the universal form, Japan the postcode
            // lookup, the map form the map, the others the autocomplete search
            val addressFormType = when (getAddressFormType.addressFlowUseCase()) {
                AddressFlow.INTERNATIONAL -> GetAddressFormTypeUseCase.AddressFormType.UniversalAddress
                AddressFlow.JAPAN -> GetAddressFormTypeUseCase.AddressFormType.LookupAddress
                AddressFlow.MANUAL_FORM_MAP -> GetAddressFormTypeUseCase.AddressFormType.MapAdress
                else -> GetAddressFormTypeUseCase.AddressFormType.AutoCompleteAddress
            }

            // Each call emits one new Event, so repeated requests reach collectors as separate
            // events.
            addressFormTypeEvents.emit(Event(addressFormType))
        }
    }
}
