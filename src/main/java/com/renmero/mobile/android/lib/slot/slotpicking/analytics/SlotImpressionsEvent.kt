/*
 * Builds the JSON for a slot-impressions analytics event: each standard slot becomes one slot
 * entry, and these are wrapped with common event data into SlotImpressionsEventDto and serialised
 * through WebReporterServices.toJson.
 */
package com.renmero.mobile.android.lib.slot.slotpicking.analytics

import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

internal data class SlotImpressionsEvent(
    val pageViewId: UUID,
    val standardSlots: Collection<PricedSlot.Standard>
) : Event(), WebReportable {

    /**
     * The slot list is built before the wrapper, and an empty standardSlots still yields a payload
     * with an empty slots array.
     */
    override fun buildPayload(services: WebReporterServices): String {
        // The entries keep the collection's iteration order, and each one's isAvailable comes from
        // hasValidTimeWindowAndPrice.
        val slots = standardSlots.map {
            val timeWindow = it.timeWindow
            // The amount and currency are filled only when hasValidTimeWindowAndPrice is true and
            // are null otherwise; the timezone offset is formatted from the window's start time.
            SlotImpressionsEventDto.EventInfoDto.SlotInfoDto(
                intervalStart = timeWindow.startTime,
                intervalEnd = timeWindow.endTime,
                isAvailable = it.hasValidTimeWindowAndPrice(),
                deliveryPriceAmount = if (it.hasValidTimeWindowAndPrice()) it.charge?.e().toString() else null,
                deliveryPriceCurrency = if (it.hasValidTimeWindowAndPrice()) it.charge?.currencyUnit?.b() else null,
                intervalTimezoneOffset = services.formatDateTime(timeWindow.startTime)
            )
        }
        // The result is the JSON string of the whole DTO.
        return services.toJson(
            SlotImpressionsEventDto(
                eventInfoDto = with(services.getCommonEventData()) {
                    // Inside with(), this refers to the common event data, which supplies the
                    // session id and time, so the event's own eventId needs the qualified
                    // this@SlotImpressionsEvent; the page view id is lower-cased under Locale.US,
                    // so the device locale does not change it.
                    SlotImpressionsEventDto.EventInfoDto(
                        id = this@SlotImpressionsEvent.eventId,
                        sessionId = analyticsSessionId?.value,
                        timestamp = time,
                        pageViewId = pageViewId.toString().lowercase(Locale.US),
                        slots = slots
                    )
                }
            )
        )
    }
}
