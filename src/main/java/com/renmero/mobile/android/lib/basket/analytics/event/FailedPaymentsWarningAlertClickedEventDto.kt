/*
 * Gson shape of the clicked event's web payload: a single wrapper key that holds one Data object.
 */
package com.renmero.mobile.android.lib.basket.analytics.event

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class FailedPaymentsWarningAlertClickedEventDto(
    @SerializedName("failedPaymentWarningAlertLinkClickedEvent")
    val failedPaymentWarningAlertLinkClickedEvent: Data,
) {
    /**
     * Fields of one click record; sessionId is null when the common data has no analytics session
     * id.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("sessionId")
        val sessionId: String?,
        @SerializedName("timestamp")
        val timestamp: DateTime,
        @SerializedName("pageViewId")
        val pageViewId: String
    )
}
