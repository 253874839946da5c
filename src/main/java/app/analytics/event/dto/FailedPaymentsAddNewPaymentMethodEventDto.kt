/*
 * Gives the Gson shape of an addFundingInstrumentEvent: one nested object with id, sessionId,
 * timestamp, pageViewId, action and type.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class FailedPaymentsAddNewPaymentMethodEventDto(
    @SerializedName("addFundingInstrumentEvent")
    private val addFundingInstrumentEvent: Data
) {
    /**
     * Only sessionId is nullable, so the caller must supply every other field, including action
     * and type.
     */
    data class Data(
        @SerializedName("id")
        private val id: String,
        @SerializedName("sessionId")
        private val sessionId: String?,
        @SerializedName("timestamp")
        private val timestamp: DateTime,
        @SerializedName("pageViewId")
        private val pageViewId: String,
        @SerializedName("action")
        private val action: String,
        @SerializedName("type")
        private val type: String
    )
}
