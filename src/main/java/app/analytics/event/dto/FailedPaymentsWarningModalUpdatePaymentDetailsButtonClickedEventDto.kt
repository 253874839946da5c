/*
 * Gson payload for one analytics event, in which the outer object nests a single Data record under
 * its annotated JSON key and Data carries the event's ids and timestamp.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class FailedPaymentsWarningModalUpdatePaymentDetailsButtonClickedEventDto(
    @SerializedName("failedPaymentWarningModalUpdatePaymentDetailsButtonClickedEvent")
    val failedPaymentWarningModalUpdatePaymentDetailsButtonClickedEvent: Data
) {
    data class Data(
        @SerializedName("id")
        val id: String,

        @SerializedName("sessionId")
        val sessionId: String?,

        @SerializedName("timestamp")
        val timestamp: DateTime,

        @SerializedName("pageViewId")
        val pageViewId : String
    )
}
