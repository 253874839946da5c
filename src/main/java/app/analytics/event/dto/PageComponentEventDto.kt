/*
 * Gson payload listing the components on one page view, where Data holds PageComponentDto entries
 * and each entry carries a type, a creation time and name/value FieldDto pairs.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A plain class, unlike the nested data classes, so equals and toString are not generated from
 * data.
 */
class PageComponentEventDto(
    @SerializedName("pageComponentEvent")
    var data: Data

) {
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
