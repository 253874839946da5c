package com.renmero.mobile.android.feature.payments.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Failed payments update payment details event dto.
 *
 * @property failedPaymentWarningModalUpdatePaymentDetailsButtonClickedEvent Failed payments update payment details
 * data.
 */
internal data class FailedPaymentsWarningModalUpdatePaymentDetailsButtonClickedEventDto(
    @SerializedName("failedPaymentWarningModalUpdatePaymentDetailsButtonClickedEvent")
    val failedPaymentWarningModalUpdatePaymentDetailsButtonClickedEvent: Data
) {
    /**
     * Failed payments update payment details data.
     *
     * @property id Identifier of the event.
     * @property sessionId Identifier of the session.
     * @property timestamp Timestamp of the event.
     * @property pageViewId Identifier of page's state.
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
