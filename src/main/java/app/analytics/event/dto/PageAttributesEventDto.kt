/*
 * Wraps an EventDataDto, built from a PageAttributesEvent plus shared CommonEventData, under the
 * pageAttributesEvent JSON key.
 */
package app.analytics.event.dto

import app.analytics.events.CommonEventData
import app.analytics.events2.PageAttributesEvent
import com.google.gson.annotations.SerializedName

data class PageAttributesEventDto(
    @SerializedName("pageAttributesEvent")
    val eventDataDto: EventDataDto
) {

    /**
     * Hands all field mapping to the EventDataDto constructor that takes the same two arguments.
     */
    constructor(event: PageAttributesEvent, commonEventData: CommonEventData): this(EventDataDto(event, commonEventData))

}
