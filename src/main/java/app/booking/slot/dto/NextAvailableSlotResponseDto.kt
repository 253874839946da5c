/*
 * Models the Gson-mapped reply for the next available slot, pairing an optional Slot with an
 * optional Address; every nested field is nullable too.
 */
package app.booking.slot.dto

import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.SlotReference
import org.joda.time.DateTime
import org.joda.money.Money

data class NextAvailableSlotResponseDto(
    @com.google.gson.annotations.SerializedName("slot")
    val slot: Slot?,
    @com.google.gson.annotations.SerializedName("address")
    val address: Address?
) {
    /**
     * The JSON key "id" is read into slotReference, so the wire name and the property name differ
     * here, unlike the other fields.
     */
    data class Slot(
        @com.google.gson.annotations.SerializedName("id")
        val slotReference: SlotReference?,
        @com.google.gson.annotations.SerializedName("startDate")
        val startDate: DateTime?,
        @com.google.gson.annotations.SerializedName("endDate")
        val endDate: DateTime?,
        @com.google.gson.annotations.SerializedName("minimumOrder")
        val minimumOrder: Money?,
        @com.google.gson.annotations.SerializedName("price")
        val price: Money?
    )

    /**
     * Here the address is a single String plus a nickname and extra text, not the structured
     * AddressDto used by BookSlotResponseDto.
     */
    data class Address(
        @com.google.gson.annotations.SerializedName("addressId")
        val addressId: AddressReference?,
        @com.google.gson.annotations.SerializedName("address")
        val address: String?,
        @com.google.gson.annotations.SerializedName("additionalInformation")
        val additionalInformation: String?,
        @com.google.gson.annotations.SerializedName("nickname")
        val nickname: String?
    )
}
