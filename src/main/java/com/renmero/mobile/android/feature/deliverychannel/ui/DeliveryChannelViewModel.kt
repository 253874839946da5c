package com.renmero.mobile.android.feature.deliverychannel.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.deliverychannel.domain.usecase.GetDeliveryChannelUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetBookedSlotInfoTextUseCaseImpl
import com.renmero.mobile.android.lib.slot.deliverychannel.model.DeliveryChannel
import com.renmero.mobile.android.lib.slot.deliverychannel.usecase.GetDeliveryChannelUseCase
import com.renmero.mobile.android.lib.subscription.domain.ClearSubscriptionUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the delivery channel once per view model instance and exposes it as a Resource, together
 * with the booked-slot text.
 */
@HiltViewModel
class DeliveryChannelViewModel @Inject constructor(
    clearSubscription: ClearSubscriptionUseCase,
    getBookedSlotInfoText: GetBookedSlotInfoTextUseCaseImpl,
    schedulers: AppSchedulers,
    getDeliveryChannel: GetDeliveryChannelUseCaseImpl,
    private val firebasePerformanceMeter: FirebasePerformanceMeter,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper
) : AutoClearViewModel() {

    private val deliveryChannelUseCase: GetDeliveryChannelUseCase = getDeliveryChannel

    val channelResource = MutableLiveData<Resource<DeliveryChannel>>()
    val slotInfoText = MutableLiveData<String>()

    init {
        slotInfoText.value = getBookedSlotInfoText.getSlotInfoText(null)
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not clear the subscription again.
        clearSubscription.clear()

        // Set synchronously before the coroutine starts, so the first value observers receive is
        // Loading.
        channelResource.value = Resource.Loading

        viewModelScope.launch {
            deliveryChannelUseCase(forceRemoteData = false).apply {

                doOnSuccess {
                    // postValue delivers the result on the main thread whichever thread the use
                    // case finishes on.
                    channelResource.postValue(Resource.Success(it))
                }

                doOnFailure {
                    channelResource.postValue(Resource.Error(""))
                }
            }
        }
    }
}
