/*
 * Records a redirect to delivery pass signup as JSON under "deliveryPassSignupRedirectEvent". It
 * carries only the event id, timestamp and page view id.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

@StabilityInferred(parameters = 0)
data class DeliveryPassSignupRedirectDto(
    @SerializedName("deliveryPassSignupRedirectEvent")
    private var data: Data,
) {
    /**
     * All three fields default to null, so Data() builds a payload with no values set.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("id")
        private var id: String? = null,
        @SerializedName("timestamp")
        private var timestamp: DateTime? = null,
        @SerializedName("pageViewId")
        private var pageViewId: String? = null,
    )
}
