/*
 * Gives Gson the JSON shape of a page-component analytics event: the whole payload sits under one
 * "pageComponentEvent" key, and each component carries its type, creation time and a list of
 * name/value fields.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class PageComponentEventDto(@SerializedName("pageComponentEvent")
                            private var data: Data,
) {
    /**
     * Identifiers and timestamp are nullable, but pageComponents is not, so a caller must always
     * pass a list, even an empty one.
     */
    data class Data(
        @SerializedName("id")
        val id: String?,
        @SerializedName("pageViewId")
        val pageViewId: String?,
        @SerializedName("sessionId")
        val sessionId: String?,
        @SerializedName("timestamp")
        val timestamp: DateTime?,
        @SerializedName("pageComponents")
        val pageComponents: List<PageComponentDto>
    )

    data class PageComponentDto(
        @SerializedName("type")
        val type: String,
        @SerializedName("createdAt")
        val createdAt: DateTime,
        @SerializedName("fields")
        val fields: List<FieldDto>
    )

    data class FieldDto(
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        val value: String
    )
}
