/*
 * Models the JSON payload of an undeliverable-address event, with one Data record nested under the
 * key addressUndeliverableEvent.
 */
package com.renmero.mobile.android.feature.address.search.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class UndeliverableAddressEventDto(
    @SerializedName("addressUndeliverableEvent")
    val addressUndeliverableEvent: Data?
) {
    /**
     * Unlike the search-event records, its public constructor takes timestamp third, and the
     * address is sent as one string.
     */
    data class Data(
        @SerializedName("id")
        val id: String?,
        @SerializedName("sessionId")
        val sessionId: String?,
        @SerializedName("timestamp")
        val timestamp: DateTime?,
        @SerializedName("pageViewId")
        val pageViewId: String?,
        @SerializedName("address")
        val address: String?
    )
}
