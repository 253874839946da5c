package com.renmero.mobile.android.feature.payments.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Failed payments select payment method event dto.
 *
 * @property selectFundingInstrumentEvent Failed payment select funding instrument data.
 */
internal data class FailedPaymentsSelectPaymentMethodEventDto(
    @SerializedName("selectFundingInstrumentEvent")
    val selectFundingInstrumentEvent: Data
) {
    /**
     * Event data.
     *
     * @property id Identifier of the event.
     * @property timestamp Timestamp of the event.
     * @property pageViewId Identifier of page's state.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("timestamp")
        val timestamp: DateTime,
        @SerializedName("pageViewId")
        val pageViewId: String
    )
}
