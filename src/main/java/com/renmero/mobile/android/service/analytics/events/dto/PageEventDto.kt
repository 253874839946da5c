/*
 * Gives Gson the JSON shape of a page analytics event, nested under one "pageEvent" key, with
 * extra detail sent as a list of typed string attributes.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class PageEventDto(@SerializedName("pageEvent")
                        private var data: Data,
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
        var pageEventType: String?,
        @SerializedName("pageEventDescription")
        var pageEventDescription: String?,
        @SerializedName("pageEventAttributes")
        var pageEventAttributes: List<AttributeDto>
    ) {
        /**
         * Gson builds instances through this no-argument constructor, so a key missing from the
         * JSON leaves its field null, or leaves the attribute list empty rather than null.
         */
        constructor() : this(null, null, null, null, null, null, emptyList())
    }

    data class AttributeDto(
        @SerializedName("type")
        val type: String,
        @SerializedName("value")
        val value: String
    )
}
