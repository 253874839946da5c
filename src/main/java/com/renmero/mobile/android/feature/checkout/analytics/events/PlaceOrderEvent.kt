/*
 * Describes a placed order for the web analytics reporter. The payload carries the page view id
 * and wallet item along with the event id and the shared session id and time, and is serialised to
 * JSON. status and error take part in hashCode and toString but are not sent in the payload.
 */
package com.renmero.mobile.android.feature.checkout.analytics.events

import com.renmero.mobile.android.feature.checkout.analytics.events.dto.PlaceOrderEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

data class PlaceOrderEvent(
    val walletItemId: String?,
    val status: String,
    val pageViewId: UUID,
    val error: String,
) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        val commonEventData = services.commonEventData
        // sessionId becomes null when the common event data has no analytics session.
        val payload = PlaceOrderEventDto(
            data = PlaceOrderEventDto.Data(
                id = getEventIdText(),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = pageViewId.toString().lowercase(Locale.US),
                walletItemId = walletItemId,
            ),
        )
        return services.toJson(payload)
    }

    // Fields are combined in pageViewId, walletItemId, status, error order
    override fun hashCode(): Int {
        // Uses the same four fields that the data-class equals compares, so equal events hash
        // equally. A null walletItemId adds 0.
        var result = pageViewId.hashCode()
        result = result * 31 + (walletItemId?.hashCode() ?: 0)
        result = result * 31 + status.hashCode()
        return result * 31 + error.hashCode()
    }

    override fun toString(): String =
        "PlaceOrderEvent(pageViewId=$pageViewId, walletItemId=$walletItemId, status=$status, error=$error)"
}
