/*
 * Gson shape of the slot-impressions payload: one top-level slotImpressionsEvent object holding
 * the event's id, session, timestamp, page view and slot entries.
 */
package com.renmero.mobile.android.lib.slot.slotpicking.analytics

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

internal data class SlotImpressionsEventDto(
    @SerializedName("slotImpressionsEvent")
    val eventInfoDto: EventInfoDto
) {
    /**
     * sessionId is the only nullable field and may be null when no analytics session exists.
     */
    data class EventInfoDto(
        @SerializedName("id")
        val id: String,

        @SerializedName("sessionId")
        val sessionId: String?,

        @SerializedName("timestamp")
        val timestamp: DateTime,

        @SerializedName("pageViewId")
        val pageViewId: String,

        @SerializedName("slots")
        val slots: Collection<SlotInfoDto>
    ) {
        /**
         * isAvailable is always present, while the two price fields are null for slots without a
         * valid time window and price.
         */
        data class SlotInfoDto(
            @SerializedName("intervalStart")
            val intervalStart: DateTime,

            @SerializedName("intervalEnd")
            val intervalEnd: DateTime,

            @SerializedName("isAvailable")
            val isAvailable: Boolean,

            @SerializedName("deliveryPriceAmount")
            var deliveryPriceAmount: String?,

            @SerializedName("deliveryPriceCurrency")
            var deliveryPriceCurrency: String?,

            @SerializedName("intervalTimezoneOffset")
            var intervalTimezoneOffset: String
        )
    }
}
