/*
 * Wraps an address selection record for Gson, which writes the Data fields as a nested object
 * under the addressSelectedEvent key.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AddressSelectedEventDto(
    @SerializedName(value = "addressSelectedEvent")
    private var addressSelectedEvent: Data?,
) {

    /**
     * Has the same fields and keys as the abandoned search payload. Only the outer key tells the
     * two events apart.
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
