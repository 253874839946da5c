/*
 * Loads home delivery slot availability for a delivery reference, running the repository call on
 * the IO dispatcher so a caller on the main thread does not block.
 */
package com.renmero.mobile.android.feature.slotbookingcalendar.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots
import kotlinx.coroutines.withContext

@OpenForTesting
public open class GetCalendarAvailabilityDaysUseCase(
    private val slotBookingRepository: SlotBookingRepository,
    private val dispatchers: AppCoroutinesDispatchers
) {
    public suspend operator fun invoke(reference: DeliveryReference, shippingGroup: String?): AvailabilitySlots =
        withContext(dispatchers.ioDispatcher) {
            // The delivery method is fixed to HOME_DELIVERY and both trailing flags to false; the
            // result is cast, so a repository return of any other type throws ClassCastException.
            slotBookingRepository.getSlotAvailability(
                reference,
                DeliveryMethod.HOME_DELIVERY,
                shippingGroup,
                false,
                false
            ) as AvailabilitySlots
        }
}
