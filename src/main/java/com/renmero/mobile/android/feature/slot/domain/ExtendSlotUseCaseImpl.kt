/*
 * Implements ExtendSlotUseCase by returning the slot booking repository's clearSelectedSlot
 * Completable unchanged, adding no work, retries or error handling of its own.
 */
package com.renmero.mobile.android.feature.slot.domain

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.ExtendSlotUseCase

import io.reactivex.Completable

@OpenForTesting
internal open class ExtendSlotUseCaseImpl(
    private val slotRepository: SlotBookingRepository,
) : ExtendSlotUseCase {

    override fun invoke(): Completable {
        return slotRepository.clearSelectedSlot()
    }
}
