/*
 * Loads the slot calendar availability for one delivery address and shipping group and exposes it
 * as LiveData of Resource states. The fetch starts once, from init. The state becomes Loading
 * synchronously. Then a coroutine in viewModelScope calls the use case, maps its result with
 * SlotBookingCalendarDaysMapper and publishes Success. On failure it publishes Error with a
 * message resource chosen by exception type. The assisted Factory supplies the address and
 * shipping group at creation, and injection provides the rest.
 */
package com.renmero.mobile.android.feature.slotbookingcalendar.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.feature.slotbookingcalendar.R
import com.renmero.mobile.android.feature.slotbookingcalendar.domain.usecase.GetCalendarAvailabilityDaysUseCase
import com.renmero.mobile.android.feature.slotbookingcalendar.ui.model.SlotBookingCalendarDays
import com.renmero.mobile.android.feature.slotbookingcalendar.ui.model.SlotBookingCalendarDaysMapper
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import timber.log.Timber

class SlotBookingCalendarViewModel @AssistedInject constructor(
    private val getCalendarAvailabilityDays: GetCalendarAvailabilityDaysUseCase,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val slotBookingCalendarDaysMapper: SlotBookingCalendarDaysMapper,
    @Assisted val selectedAddress: DeliveryAddress,
    @Assisted val shippingGroup: String?
) : AutoClearViewModel() {

    /**
     * The Int type parameter carries the string resource id of the error message.
     */
    private val daysLiveData = MutableLiveData<Resource<Int, SlotBookingCalendarDays>>()
    /**
     * This is the same instance the fetch writes to, so observers receive each state it sets.
     */
    val daysState = daysLiveData

    init {
        // Loading begins as soon as the factory creates the view model, and no other code here
        // starts it again.
        fetchAvailableDays()
    }

    private fun fetchAvailableDays() {
        val deliveryReference = selectedAddress.deliveryId
        // This is set before the coroutine launches, so an observer attached right after creation
        // sees Loading first.
        daysLiveData.value = Resource.Loading
        // The viewModelScope coroutine runs on the main dispatcher, which permits the direct value
        // assignments below.
        viewModelScope.launch {
            try {
                val availabilityDays = getCalendarAvailabilityDays(deliveryReference, shippingGroup)
                val calendarDays = slotBookingCalendarDaysMapper.toCalendarDays(availabilityDays)
                daysLiveData.value = Resource.Success(calendarDays)
            } catch (throwable: Throwable) {
                // A Rocket timeout and any other failure both map to the try-later message, and an
                // offline failure maps to the no-connection message. Only the last case is logged
                // at error level with its stack trace.
                val errorAnnotation = when (throwable) {
                    is RocketNotRespondingException -> {
                        Timber.d("Failed to retrieve available days due to no connection to Rocket.")
                        R.string.fulfilment_failed_to_get_available_days_try_later
                    }
                    is OfflineException -> {
                        Timber.d("Failed to retrieve available days due to being offline.")
                        R.string.error_message_no_connection
                    }
                    else -> {
                        Timber.e(throwable, "Failed to retrieve available days.")
                        R.string.fulfilment_failed_to_get_available_days_try_later
                    }
                }
                daysLiveData.value = Resource.Error(errorAnnotation)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Called from the activity's ViewModelFactory lambda with the intent's address and
         * shipping group.
         */
        fun create(deliveryAddress: DeliveryAddress, shippingGroup: String?): SlotBookingCalendarViewModel
    }
}
