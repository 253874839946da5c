/*
 * Gson payload for the back to orders analytics event. The whole record is nested under one named
 * top-level key. The private fields are still written under their SerializedName keys, and only
 * sessionId may be null.
 */
package com.renmero.mobile.android.feature.payments.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

internal data class FailedPaymentsBackToOrdersEventDto(
    @SerializedName("failedPaymentSuccessBackToOrdersEvent")
    private val failedPaymentSuccessBackToOrdersEvent: Data
) {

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
