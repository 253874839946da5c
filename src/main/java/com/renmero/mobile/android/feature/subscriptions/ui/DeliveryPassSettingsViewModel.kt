package com.renmero.mobile.android.feature.subscriptions.ui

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
     * Holds Resource.Loading once construction finishes, because init calls loadData, which sets
     * it synchronously before launching.
     */
    val resourceState = MutableLiveData<Resource<Int, DeliveryPassSettingsState>>()

    val addressFormTypeEvents = MutableSharedFlow<Event<GetAddressFormTypeUseCase.AddressFormType>>()

    /**
     * clearSubscription always runs before the first loadData, so building this ViewModel both
     * clears and starts a fetch without the screen asking.
     */
    init {
        clearSubscription.clearSubscriptions()

        loadData()
    }

    /**
     * Public so it can be called again, for example as a retry. Each call launches a separate
     * coroutine and none is cancelled, so the last one to finish sets the state.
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
                    // Only Specific errors show their own message; any other failure falls back to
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

    /**
     * Mapping relies on enum ordinals, so reordering those constants changes the form chosen. An
     * ordinal above 4 throws inside the coroutine.
     */
    fun retrieveAddressFormType() {
        viewModelScope.launch {
            // Address flow ordinals: 0 and 1 use the autocomplete form, 2 universal, 3 lookup, 4 map
            val addressFormType = when (getAddressFormType.addressFlowUseCase().ordinal) {
                0, 1 -> GetAddressFormTypeUseCase.AddressFormType.AutoCompleteAddress
                2 -> GetAddressFormTypeUseCase.AddressFormType.UniversalAddress
                3 -> GetAddressFormTypeUseCase.AddressFormType.LookupAddress
                4 -> GetAddressFormTypeUseCase.AddressFormType.MapAdress
                else -> throw NoWhenBranchMatchedException()
            }

            // With the default MutableSharedFlow there is no replay, so if nothing is collecting
            // at this moment the event is lost.
            addressFormTypeEvents.emit(Event(addressFormType))
        }
    }
}
