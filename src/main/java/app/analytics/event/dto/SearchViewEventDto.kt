/*
 * Describes a search view event, nesting the searched term and its corrected form under the
 * searchViewEvent key.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The payload itself defaults to null, so SearchViewEventDto() holds no event at all.
 */
data class SearchViewEventDto(
    @SerializedName("searchViewEvent")
    val searchViewEvent: Data? = null
) {
    /**
     * All fields are optional. searchTerm and correctedSearchTerm are separate keys, so both the
     * typed term and the corrected one can be sent together.
     */
    data class Data(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("timestamp")
        val timestamp: DateTime? = null,
        @SerializedName("pageViewId")
        val pageViewId: String? = null,
        @SerializedName("searchTerm")
        val searchTerm: String? = null,
        @SerializedName("correctedSearchTerm")
        val correctedSearchTerm: String? = null,
        @SerializedName("locale")
        val locale: String? = null,
        @SerializedName("source")
        val source: String? = null,
    )
}
