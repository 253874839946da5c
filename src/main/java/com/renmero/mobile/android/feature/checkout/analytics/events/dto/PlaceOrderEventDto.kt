/*
 * Describes the JSON body of a place-order analytics event for Gson, where the outer object nests
 * every event field under one placeOrderEvent key.
 */
package com.renmero.mobile.android.feature.checkout.analytics.events.dto

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

internal data class PlaceOrderEventDto(
    @SerializedName("placeOrderEvent")
    private val data: Data,
) {

    /**
     * Fields are private, so only reflection such as Gson's reads them; status and error default
     * to empty strings, but sessionId and walletItemId have no default and must be passed, even as
     * null.
     */
    internal data class Data(
        @SerializedName("id")
        private val id: String,
        @SerializedName("sessionId")
        private val sessionId: String?,
        @SerializedName("timestamp")
        private val timestamp: DateTime,
        @SerializedName("pageViewId")
        private val pageViewId: String,
        @SerializedName("status")
        private val status: String = "",
        @SerializedName("error")
        private val error: String = "",
        @SerializedName("walletItemId")
        private val walletItemId: String?,
    )
}
