/*
 * Immutable request body that pairs an address with a slot, serialized by Gson as "addressId" and
 * "slotId". Both values are non-null, so equals and hashCode use them directly without null
 * checks.
 */
package app.booking.slot.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.SlotReference

class BookSlotRequestDto(
    @field:SerializedName("addressId") private val addressReference: AddressReference,
    @field:SerializedName("slotId") private val slotReference: SlotReference
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookSlotRequestDto) return false
        if (addressReference != other.addressReference) return false
        if (slotReference != other.slotReference) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, an address hash of 2 and a slot hash of 3 give 31*2+3 = 65.
        var result = addressReference.hashCode()
        result = 31 * result + slotReference.hashCode()
        return result
    }

    override fun toString(): String =
        "BookSlotRequestDto(addressReference=$addressReference, slotReference=$slotReference)"
}
