/*
 * Records a booked delivery slot with its price, currency and delivery type, and nests the slot
 * times from SlotDataDto.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The JSON key is bookSlotEvent, not the property name, so renaming the property leaves the output
 * unchanged.
 */
data class SlotBookedEventDto(
    @SerializedName("bookSlotEvent")
    val slotBookedEvent: Data?
) {
    /**
     * slotData is written under slotSelected.
     */
    data class Data(
        @SerializedName("id")
        val id: String?,
        @SerializedName("pageViewId")
        val pageViewId: String?,
        @SerializedName("timestamp")
        val timestamp: DateTime?,
        @SerializedName("deliveryPriceAmount")
        val deliveryPriceAmount: String?,
        @SerializedName("deliveryPriceCurrency")
        val deliveryPriceCurrency: String?,
        @SerializedName("deliveryType")
        val deliveryType: String?,
        @SerializedName("slotSelected")
        val slotData: SlotDataDto?
    )
}
