package com.renmero.mobile.android.feature.payments.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Failed payment warning modal event dto.
 *
 * @property failedPaymentWarningModalEvent Failed payment warning modal data.
 */
internal data class FailedPaymentsWarningModalEventDto(
    @SerializedName("failedPaymentWarningModalEvent")
    val failedPaymentWarningModalEvent: Data
) {
    /**
     * Failed payment warning modal event data.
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
