/*
 * Declares the slot booking contract without implementing it: finding the next available slot,
 * clearing a selection, reserving a slot, creating or updating a booking and querying
 * availability. Callers must handle two async styles, since most operations are suspend functions
 * while clearSelectedSlot and reserveSlot return RxJava Completable and Single streams.
 */
package com.renmero.mobile.android.lib.slot.data

import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlot
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID

interface SlotBookingRepository {

    /**
     * The nullable result lets an implementation report that no next slot exists, so callers must
     * handle null.
     */
    suspend fun getNextAvailableSlot(deliveryReference: DeliveryReference): NextAvailableSlot?

    fun clearSelectedSlot(): Completable

    suspend fun getSlotBooking(bookingId: String): Any?

    fun reserveSlot(
        deliveryReference: DeliveryReference,
        slotReference: SlotReference,
        address: ExternalAddressDto?,
        idempotencyKey: String?
    ): Single<BookSlotResponse>

    /**
     * Takes the same parameters as updateBooking, and both return untyped Any?, so this contract
     * does not fix the shape of the result.
     */
    suspend fun createBooking(id: UUID, reservationId: String, address: String, deliveryReference: DeliveryReference): Any?

    suspend fun updateBooking(
        id: UUID,
        reservationId: String,
        address: String,
        deliveryReference: DeliveryReference
    ): Any?

    suspend fun getSlotAvailability(
        basketId: DeliveryReference,
        method: DeliveryMethod,
        address: String?,
        onDemand: Boolean,
        instantOnly: Boolean
    ): Any?
}
