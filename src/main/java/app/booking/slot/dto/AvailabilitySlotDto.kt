/*
 * Gson-mapped availability response: a list of bookable slots plus an optional taxes message. Each
 * slot carries its reference, start and end times, minimum order and price. Both classes use all
 * of their fields for equality and hashing. Their setters are private, so contents come only from
 * deserialization.
 */
package app.booking.slot.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.SlotReference
import org.joda.time.DateTime
import org.joda.money.Money

class AvailabilitySlotDto {

    @SerializedName("slots")
    var slots: MutableList<AvailableSlotDto>? = null
        private set

    @SerializedName("taxesNotIncludedMessage")
    var taxesNotIncludedMessage: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailabilitySlotDto) return false

        if (slots != other.slots) return false
        if (taxesNotIncludedMessage != other.taxesNotIncludedMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field contributes 0 when null, and the running value is multiplied by 31
        // before the next field's hash is added.
        var result = slots?.hashCode() ?: 0
        result = 31 * result + (taxesNotIncludedMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AvailabilitySlotDto(slots=$slots, taxesNotIncludedMessage=$taxesNotIncludedMessage)"

    class AvailableSlotDto {
        /**
         * The JSON key is "id", but the property holds a SlotReference, the same type
         * BookSlotRequestDto sends back as "slotId".
         */
        @SerializedName("id")
        var slotReference: SlotReference? = null
            private set

        @SerializedName("startDate")
        var startDate: DateTime? = null
            private set

        @SerializedName("endDate")
        var endDate: DateTime? = null
            private set

        @SerializedName("minimumOrder")
        var minimumOrder: Money? = null
            private set

        @SerializedName("price")
        var price: Money? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AvailableSlotDto) return false

            if (slotReference != other.slotReference) return false
            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (minimumOrder != other.minimumOrder) return false
            if (price != other.price) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the same five fields as equals; adding a field to one but not the other breaks
            // the rule that equal objects share a hash.
            var result = slotReference?.hashCode() ?: 0
            result = 31 * result + (startDate?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + (minimumOrder?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "AvailableSlotDto(slotReference=$slotReference, startDate=$startDate, endDate=$endDate, minimumOrder=$minimumOrder, price=$price)"
    }
}
