/*
 * Gives Gson the JSON shape of a page-view analytics event, nested under one "pageViewEvent" key.
 * It carries the view's session, location, page type and statistics, plus banner, region, source,
 * user-agent, platform and version context, and is visible only inside its module.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

internal data class PageViewDto(@SerializedName("pageViewEvent")
                       private var data: Data,
) {
    /**
     * Every field is a nullable var, so an instance can start empty and be filled in step by step.
     * With Gson's default settings, fields still null are left out of the JSON.
     */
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
        var sourceEventId: String?,
        @SerializedName("userAgent")
        var userAgent: String?,
        @SerializedName("platform")
        var platform: String?,
        @SerializedName("version")
        var version: String?
    ) {
        /**
         * Passes null for all thirteen parameters in declaration order, which also gives Gson a
         * real constructor to call.
         */
        constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null)
    }
}
