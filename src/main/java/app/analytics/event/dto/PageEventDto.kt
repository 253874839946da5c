/*
 * Gson payload for a page event, nesting Data under pageEvent, where attributes are kept as
 * type/value AttributeDto pairs.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class PageEventDto(
    @SerializedName("pageEvent")
    var data: Data
) {
    data class Data(
        @SerializedName("id")
        var id: String?,
        @SerializedName("pageViewId")
        var pageViewId: String?,
        @SerializedName("sessionId")
        var sessionId: String?,
        @SerializedName("timestamp")
        var timestamp: DateTime?,
        @SerializedName("pageEventType")
        var pageType: String?,
        @SerializedName("pageEventDescription")
        var pageDescription: String?,
        @SerializedName("pageEventAttributes")
        var pageEventAttributes: List<AttributeDto>
    ) {
        /**
         * Sets every field to null except pageEventAttributes, which is non-null and so starts as
         * an empty list, leaving callers to fill the vars afterwards.
         */
        constructor() : this(
            id = null,
            pageViewId = null,
            sessionId = null,
            timestamp = null,
            pageType = null,
            pageDescription = null,
            pageEventAttributes = emptyList()
        )
    }

    data class AttributeDto(
        @SerializedName("type")
        val type: String,
        @SerializedName("value")
        val value: String
    )
}
