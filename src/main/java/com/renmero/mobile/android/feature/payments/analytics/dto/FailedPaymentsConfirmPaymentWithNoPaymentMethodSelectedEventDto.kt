/*
 * Gson payload for confirming a failed payment with no payment method selected. The top-level key
 * uses "Instrument" wording instead of the class name's, so renaming the class leaves the JSON key
 * as it is.
 */
package com.renmero.mobile.android.feature.payments.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

internal data class FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEventDto(
    @SerializedName("failedPaymentConfirmPaymentWithNoInstrumentSelectedEvent")
    private val failedPaymentConfirmPaymentWithNoInstrumentSelected: Data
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
