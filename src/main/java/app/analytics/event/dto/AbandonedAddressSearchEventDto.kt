/*
 * Wraps an abandoned address search record for Gson, which writes the Data fields as a nested
 * object under the abandonedAddressSearchEvent key.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AbandonedAddressSearchEventDto(
    @SerializedName(value = "abandonedAddressSearchEvent")
    private var abandonedAddressSearchEvent: Data?,
) {

    /**
     * Every field is private and nullable, and Gson by default leaves null fields out of the JSON
     * it writes.
     */
    data class Data(
        @SerializedName(value = "id")
        private var id: String?,
        @SerializedName(value = "sessionId")
        private var sessionId: String?,
        @SerializedName(value = "timestamp")
        private var timestamp: DateTime?,
        @SerializedName(value = "pageViewId")
        private var pageViewId: String?,
        @SerializedName(value = "searchText")
        private var searchText: String?,
        @SerializedName(value = "failedSearches")
        private var failedSearches: String?,
    )
}
