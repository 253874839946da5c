/*
 * Gson payload for the back to shop analytics event. The same four fields are nested under a
 * single top-level key. Only sessionId is nullable.
 */
package com.renmero.mobile.android.feature.payments.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

internal data class FailedPaymentsBackToShopEventDto(
    @SerializedName("failedPaymentSuccessBackToShopEvent")
    private val failedPaymentSuccessBackToShopEvent: Data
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
