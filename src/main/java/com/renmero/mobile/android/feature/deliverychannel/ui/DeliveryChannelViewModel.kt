/*
 * Loads the delivery channel through a use case and publishes the outcome as a Resource in
 * LiveData, which starts as Loading from construction. Construction also fills the booked-slot
 * text and clears subscriptions once. Each loadData call launches a coroutine in viewModelScope
 * that posts either Success with the channel or Error.
 */
package com.renmero.mobile.android.feature.deliverychannel.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.card.binding.ClearSubscriptionUseCase
import com.renmero.mobile.android.core.common.ui.model.CheckoutWalkParam
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.deliverychannel.domain.usecase.GetDeliveryChannelUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetBookedSlotInfoTextUseCaseImpl
import com.renmero.mobile.android.lib.slot.deliverychannel.model.DeliveryChannel
import com.renmero.mobile.android.lib.slot.deliverychannel.usecase.GetDeliveryChannelUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the delivery channel on each loadData and exposes it as a Resource, together with the
 * booked-slot text.
 */
@HiltViewModel
class DeliveryChannelViewModel @Inject internal constructor(
    clearSubscription: ClearSubscriptionUseCase,
    getBookedSlotInfoText: GetBookedSlotInfoTextUseCaseImpl,
    schedulers: AppSchedulers,
    getDeliveryChannel: GetDeliveryChannelUseCaseImpl,
    val firebasePerformanceMeter: FirebasePerformanceMeter,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper
) : AutoClearViewModel() {

    /**
     * The injected implementation is held under its interface type, so every load goes through
     * GetDeliveryChannelUseCase.
     */
    private val deliveryChannelUseCase: GetDeliveryChannelUseCase = getDeliveryChannel

    /**
     * Moves from Loading to Success or Error once a launched load completes.
     */
    val channelResource = MutableLiveData<Resource<String, DeliveryChannel>>()
    val slotInfoText = MutableLiveData<CharSequence?>()

    init {
        // Computed only once, with a null argument; loadData never refreshes this text.
        slotInfoText.value = getBookedSlotInfoText.getSlotInfoText(null)
        clearSubscription.clearSubscriptions()

        // Set synchronously with value, so the first observer sees Loading before any result is
        // posted.
        channelResource.value = Resource.Loading
    }

    fun loadData(checkoutWalkParam: CheckoutWalkParam) {
        viewModelScope.launch {
            // Always called with false. Each loadData starts a separate coroutine, so overlapping
            // calls post in whatever order they finish, and the last post wins.
            when (val result = deliveryChannelUseCase.getDeliveryChannel(false)) {
                is Result.Success -> channelResource.postValue(Resource.Success(result.data))

                is Result.Failure -> channelResource.postValue(Resource.Error(""))
            }
        }
    }
}
