/*
 * Gson payload for a page view, nesting Data under pageViewEvent, where Data holds ids, location,
 * page type, optional statistics and source fields, all nullable and mutable.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class PageViewDto(
    @SerializedName("pageViewEvent")
    var data: Data
) {
    data class Data(
        @SerializedName("id")
        var id: String?,
        @SerializedName("sessionId")
        var sessionId: String?,
        @SerializedName("timestamp")
        var timestamp: DateTime?,
        @SerializedName("location")
        var location: String?,
        @SerializedName("pageType")
        var pageType: String?,
        @SerializedName("statistics")
        var statistics: StatisticDto?,
        @SerializedName("bannerId")
        var bannerId: String?,
        @SerializedName("regionId")
        var regionId: String?,
        @SerializedName("source")
        var source: String?,
        @SerializedName("sourceEventId")
        var sourceEventId: String?
    ) {
        /**
         * Leaves every field null so a caller can start from an empty Data and assign only the
         * fields it knows.
         */
        constructor() : this(
            id = null,
            sessionId = null,
            timestamp = null,
            location = null,
            pageType = null,
            statistics = null,
            bannerId = null,
            regionId = null,
            source =  null,
            sourceEventId = null
        )
    }
}
