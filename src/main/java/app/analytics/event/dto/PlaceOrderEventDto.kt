/*
 * Wraps a place-order record for Gson, which writes Data under the placeOrderEvent key. Unlike the
 * address payloads, the outer value here cannot be null.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class PlaceOrderEventDto(
    @SerializedName(value = "placeOrderEvent")
    private val data: Data
) {
    /**
     * id, timestamp and pageViewId are required and non-null, sessionId and walletItemId may be
     * null, and status and error are empty strings when left out.
     */
    data class Data(
        @SerializedName(value = "id")
        private val id: String,
        @SerializedName(value = "sessionId")
        private val sessionId: String?,
        @SerializedName(value = "timestamp")
        private val timestamp: DateTime,
        @SerializedName(value = "pageViewId")
        private val pageViewId: String,
        @SerializedName(value = "status")
        private val status: String = "",
        @SerializedName(value = "error")
        private val error: String = "",
        @SerializedName(value = "walletItemId")
        private val walletItemId: String?,
    )
}
