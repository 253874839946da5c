/*
 * Builds the Gson payload for a page attributes event. The secondary constructor merges the
 * event's own values with the shared CommonEventData and maps each page attribute into a
 * PageAttributeDto.
 */
package app.analytics.event.dto

import app.analytics.events.CommonEventData
import app.analytics.events2.PageAttributesEvent
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.util.Locale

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
    private val pageAttributes: List<PageAttributeDto>
) {
    /**
     * Both ids are turned to strings and lowercased with Locale.US, so the text does not change
     * with the device locale. With no analytics session, sessionId is null.
     */
    constructor(event: PageAttributesEvent, commonEventData: CommonEventData) : this(
        commonEventData.eventId.toString().lowercase(Locale.US),
        commonEventData.analyticsSessionId?.value,
        commonEventData.time,
        event.pageViewId.toString().lowercase(Locale.US),
        event.pageAttributes.map { PageAttributeDto(it) }
    )
}
