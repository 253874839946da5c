package com.renmero.mobile.android.feature.payments.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Failed payment success event dto.
 *
 * @property failedPaymentSuccessEvent Payment success event data.
 */
internal data class FailedPaymentsSuccessEventDto(
    @SerializedName("failedPaymentSuccessEvent")
    val failedPaymentSuccessEvent: Data
) {
    /**
     * Event data.
     *
     * @property id Identifier of the event.
     * @property sessionId Identifier of the session.
     * @property timestamp Timestamp of the event.
     * @property pageViewId Identifier of page's state.
     * @property orderId identifier of order.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("sessionId")
        val sessionId: String?,
        @SerializedName("timestamp")
        val timestamp: DateTime,
        @SerializedName("pageViewId")
        val pageViewId: String,
        @SerializedName("orderId")
        val orderId: String
    )
}
