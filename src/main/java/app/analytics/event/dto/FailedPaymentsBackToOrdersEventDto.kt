/*
 * Gives the Gson shape of a failedPaymentSuccessBackToOrdersEvent: a single nested object with id,
 * optional sessionId, timestamp and pageViewId.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class FailedPaymentsBackToOrdersEventDto(
    @SerializedName("failedPaymentSuccessBackToOrdersEvent")
    private val failedPaymentSuccessBackToOrdersEvent: Data
) {
    /**
     * Of these fields, only sessionId may be null.
     */
    data class Data(
        @SerializedName("id")
        private val id: String,
        @SerializedName("sessionId")
        private val sessionId: String?,
        @SerializedName("timestamp")
        private val timestamp: DateTime,
        @SerializedName("pageViewId")
        private val pageViewId: String
    )
}
