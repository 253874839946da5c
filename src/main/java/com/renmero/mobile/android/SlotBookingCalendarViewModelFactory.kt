/*
 * Builds a SlotBookingCalendarViewModel for one delivery address and page id. Each create call
 * wires up a new calendar availability use case and a new days mapper around shared providers.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.feature.slotbookingcalendar.domain.usecase.GetCalendarAvailabilityDaysUseCase
import com.renmero.mobile.android.feature.slotbookingcalendar.ui.SlotBookingCalendarViewModel
import com.renmero.mobile.android.feature.slotbookingcalendar.ui.model.SlotBookingCalendarDaysMapper

internal class SlotBookingCalendarViewModelFactory(
    private val switchingProvider: ActivityCImpl.SwitchingProvider
) : SlotBookingCalendarViewModel.Factory {
    /**
     * GetCalendarAvailabilityDaysUseCase receives the slot booking repository and the coroutine
     * dispatchers in that order, and SlotBookingCalendarDaysMapper gets the time provider; all
     * three come through the activity component's singleton reference. Every argument is named,
     * which is why the caller's address and pageId can come last.
     */
    override fun create(address: DeliveryAddress, pageId: String) =
        SlotBookingCalendarViewModel(
            getCalendarAvailabilityDaysUseCase = GetCalendarAvailabilityDaysUseCase(
                switchingProvider.activityCImpl.singletonCImpl.slotBookingRepository.get(),
                switchingProvider.activityCImpl.singletonCImpl.appCoroutinesDispatchers.get()
            ),
            pageViewEventReporterHelper = switchingProvider.singletonCImpl.pageViewEventReporterHelper.get(),
            slotBookingCalendarDaysMapper = SlotBookingCalendarDaysMapper(switchingProvider.activityCImpl.singletonCImpl.timeProvider.get()),
            address = address,
            pageId = pageId
        )
}
