package app.booking.slot.dto

import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.SlotReference
import org.joda.time.DateTime
import y0.c.a.g

/**
 * Both slot and address may be null, so a response can carry neither.
 */
data class NextAvailableSlotResponseDto(
    @p.i.c.d0.c("slot")
    val slot: Slot?,
    @p.i.c.d0.c("address")
    val address: Address?
) {
    /**
     * Every field is nullable, including slotReference, so a slot may arrive without an
     * identifier.
     */
    data class Slot(
        @p.i.c.d0.c("id")
        val slotReference: SlotReference?,
        @p.i.c.d0.c("startDate")
        val startDate: DateTime?,
        @p.i.c.d0.c("endDate")
        val endDate: DateTime?,
        @p.i.c.d0.c("minimumOrder")
        val minimumOrder: g?,
        @p.i.c.d0.c("price")
        val price: g?
    )

    data class Address(
        @p.i.c.d0.c("addressId")
        val addressId: AddressReference?,
        @p.i.c.d0.c("address")
        val address: String?,
        @p.i.c.d0.c("additionalInformation")
        val additionalInformation: String?,
        @p.i.c.d0.c("nickname")
        val nickname: String?
    )
}
