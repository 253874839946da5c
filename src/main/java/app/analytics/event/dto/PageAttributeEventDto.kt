/*
 * Gson payload for a single page attribute event, nesting Data under pageAttributeEvent, where
 * every field is nullable, unlike PageAttributeDto.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class PageAttributeEventDto(
    @SerializedName("pageAttributeEvent")
    var data: Data

) {
    /**
     * pageViewId is the only read-only field, while the others are vars that can be reassigned
     * after construction.
     */
    data class Data(
        @SerializedName("id")
        var id: String?,
        @SerializedName("sessionId")
        var sessionId: String?,
        @SerializedName("timestamp")
        var timestamp: DateTime?,
        @SerializedName("pageViewId")
        val pageViewId: String?,
        @SerializedName("pageAttributeType")
        var pageAttributeType: String?,
        @SerializedName("pageAttributeValues")
        var pageAttributeValues: List<String>?
    )
}
