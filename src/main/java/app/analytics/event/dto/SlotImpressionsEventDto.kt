/*
 * Turns a slot impressions event into a nested Gson payload. The outer constructor builds an
 * EventInfoDto, which takes its ids and time from CommonEventData and maps each Slot through
 * SlotInfoDto. The same RelativeDateFormatter is passed down the chain, so every slot's offset is
 * printed by one formatter. All conversion happens in the secondary constructors.
 */
package app.analytics.event.dto

import app.analytics.events.CommonEventData
import app.slots.model.Slot
import app.ui.RelativeDateFormatter
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.util.Locale

data class SlotImpressionsEventDto(
    @SerializedName("slotImpressionsEvent")
    private val eventInfoDto: EventInfoDto
) {
    /**
     * Hands all conversion to EventInfoDto, so the outer object only adds the slotImpressionsEvent
     * wrapper.
     */
    constructor(
        event: app.analytics.events2.SlotImpressionsEvent,
        commonEventData: CommonEventData,
        formatter: RelativeDateFormatter
    ) : this(EventInfoDto(event, commonEventData, formatter))

    data class EventInfoDto(
        @SerializedName("id")
        private val id: String,
        @SerializedName("sessionId")
        private val sessionId: String?,
        @SerializedName("timestamp")
        private val timestamp: DateTime,
        @SerializedName("pageViewId")
        private val pageViewId: String,
        @SerializedName("slots")
        private val slots: Collection<SlotInfoDto>
    ) {
        // Ids are turned to strings and lowercased with Locale.US, so the output does not depend
        // on the device locale. When no analytics session exists, sessionId is null.
        constructor(
            event: app.analytics.events2.SlotImpressionsEvent,
            commonEventData: CommonEventData,
            formatter: RelativeDateFormatter
        ) : this(
            commonEventData.eventId.toString().lowercase(Locale.US),
            commonEventData.analyticsSessionId?.value,
            commonEventData.time,
            event.pageViewId.toString().lowercase(Locale.US),
            event.slots.map { SlotInfoDto(it, formatter) }
        )

        // intervalTimezoneOffset is computed from startTime alone, through
        // formatter.formatterOffset, and not from endTime.
        data class SlotInfoDto(
            @SerializedName("intervalStart")
            private val intervalStart: DateTime,
            @SerializedName("intervalEnd")
            private val intervalEnd: DateTime,
            @SerializedName("isAvailable")
            private val isAvailable: Boolean,
            @SerializedName("deliveryPriceAmount")
            private var deliveryPriceAmount: String?,
            @SerializedName("deliveryPriceCurrency")
            private var deliveryPriceCurrency: String?,
            @SerializedName("intervalTimezoneOffset")
            private var intervalTimezoneOffset: String
        ) {
            // isAvailable takes its value from slot.isReserved, and price amount and currency are
            // set only for reserved slots. For example, an unreserved slot gives isAvailable false
            // with both price fields null.
            constructor(
                slot: Slot,
                formatter: RelativeDateFormatter
            ) : this(
                slot.startTime,
                slot.endTime,
                slot.isReserved,
                if (slot.isReserved) {
                    slot.charge.amount.toString()
                } else {
                    null
                },
                if (slot.isReserved) {
                    slot.charge.currencyUnit.code
                } else {
                    null
                },
                formatter.formatterOffset.print(slot.startTime)
            )
        }
    }
}
