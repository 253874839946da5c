/*
 * Packs the current order state for one page view into JSON nested under "currentOrderEvent": the
 * order id plus an optional basket value and quantity. The id, pageViewId, timestamp and orderId
 * fields are non-null with no defaults, so each must be supplied at construction.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

@StabilityInferred(parameters = 0)
data class CurrentOrderEventDto(
    @SerializedName("currentOrderEvent")
    private var data: Data,
) {
    /**
     * The basket amount is held as a String beside its currency, and either one may be null
     * without the other.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("id")
        private var id: String,
        @SerializedName("pageViewId")
        private var pageViewId: String,
        @SerializedName("timestamp")
        private var timestamp: DateTime,
        @SerializedName("orderId")
        private var orderId: String,
        @SerializedName("basketValueAmount")
        private var basketValueAmount: String?,
        @SerializedName("basketValueCurrency")
        private var basketValueCurrency: String?,
        @SerializedName("totalBasketQuantity")
        private var totalBasketQuantity: Int?,
    )
}
