/*
 * Builds a push notification's web reporter JSON payload from its own device, platform and message
 * ids plus the time, server URL and user id held by the reporter services.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.PushNotificationEventDto
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices

class PushNotificationEvent(
    val deviceId: String,
    val platform: String,
    val commsMessageId: String,
) : Event(), WebReportable {

    /**
     * A null server URL or user id becomes an empty string, so application and clientId are never
     * null.
     */
    override fun buildPayload(services: WebReporterServices): String {
        val data = PushNotificationEventDto.Data(
            eventId = eventIdText,
            eventTstmp = services.commonEventData.time,
            application = services.serverUrl ?: "",
            clientId = services.userId ?: "",
            deviceId = deviceId,
            platform = platform,
            commsMsgId = commsMessageId,
        )
        return services.toJson(PushNotificationEventDto(data))
    }

    companion object
}
