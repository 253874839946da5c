/*
 * Gives the Gson shape of an addressUndeliverableEvent: the wrapper object itself may be null, and
 * it holds id, sessionId, timestamp, pageViewId and address.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class UndeliverableAddressEventDto(
    @SerializedName("addressUndeliverableEvent")
    private var addressUndeliverableEvent: Data?
) {
    /**
     * Every field here is nullable, so none is required.
     */
    data class Data(
        @SerializedName("id")
        private var id: String?,
        @SerializedName("sessionId")
        private var sessionId: String?,
        @SerializedName("timestamp")
        private var timestamp: DateTime?,
        @SerializedName("pageViewId")
        private var pageViewId: String?,
        @SerializedName("address")
        private var address: String?
    )
}
