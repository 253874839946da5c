/*
 * Shared body for page-attribute events: event id, session id, timestamp, page view id and a list
 * of PageAttributeDto entries. The secondary constructor takes the session id and time from
 * CommonEventData, so callers pass only the event-specific parts.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.service.analytics.CommonEventData
import org.joda.time.DateTime
import java.util.Locale
import java.util.UUID

@StabilityInferred(parameters = 0)
data class EventDataDto(
    @SerializedName("id")
    private val id: String,
    @SerializedName("sessionId")
    private val sessionId: String?,
    @SerializedName("timestamp")
    private val timestamp: DateTime,
    @SerializedName("pageViewId")
    private val pageViewId: String,
    @SerializedName("pageAttributes")
    private val pageAttributes: List<PageAttributeDto>,
) {
    /**
     * The UUID is turned into text and lowercased with Locale.US, which keeps the result the same
     * on any device locale. The sessionId is null whenever analyticsSessionId is null.
     */
    constructor(
        eventId: String,
        pageViewId: UUID,
        attributes: List<PageAttributeDto>,
        commonEventData: CommonEventData,
    ) : this(
        id = eventId,
        sessionId = commonEventData.analyticsSessionId?.value,
        pageViewId = pageViewId.toString().lowercase(Locale.US),
        pageAttributes = attributes,
        timestamp = commonEventData.time,
    )
}
