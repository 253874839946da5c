/*
 * Deprecated single-attribute event, nested under "pageAttributeEvent", that holds one attribute
 * type and its values along with id, session, timestamp and page view id. It is marked for
 * replacement by PageAttributesEventDto, which groups several attributes through EventDataDto.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

@Deprecated("Migrate to dto.PageAttributesEventDto")
@StabilityInferred(parameters = 0)
data class PageAttributeEventDto(
    @SerializedName("pageAttributeEvent")
    private var data: Data,
) {
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("id")
        private var id: String?,
        @SerializedName("sessionId")
        private var sessionId: String?,
        @SerializedName("timestamp")
        private var timestamp: DateTime?,
        @SerializedName("pageViewId")
        private val pageViewId: String?,
        @SerializedName("pageAttributeType")
        private var pageAttributeType: String?,
        @SerializedName("pageAttributeValues")
        private var pageAttributeValues: List<String>?,
    ) {

        /**
         * Convenience constructor that fixes pageAttributeType to "ENABLED_FEATURES", so callers
         * supply only the list of values for that type. Every field stays nullable, including the
         * values list.
         */
        constructor(
            id: String?,
            sessionId: String?,
            timestamp: DateTime?,
            pageViewId: String?,
            pageAttributeValues: List<String>?,
        ) : this(id, sessionId, timestamp, pageViewId, "ENABLED_FEATURES", pageAttributeValues)
    }
}
