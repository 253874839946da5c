/*
 * Models the JSON payload sent when an address is selected: one Data record nested under the key
 * addressSelectedEvent. Its fields and JSON names match the abandoned-search record, yet the two
 * stay separate types, so one cannot be passed where the other is expected.
 */
package com.renmero.mobile.android.feature.address.search.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AddressSelectedEventDto(
    @SerializedName("addressSelectedEvent")
    val addressSelectedEvent: Data?
) {
    // Property order drives toString/equals/hashCode; the public constructor takes the timestamp last.
    data class Data private constructor(
        @SerializedName("id")
        val id: String?,
        @SerializedName("sessionId")
        val sessionId: String?,
        @SerializedName("timestamp")
        val timestamp: DateTime?,
        @SerializedName("pageViewId")
        val pageViewId: String?,
        @SerializedName("searchText")
        val searchText: String?,
        @SerializedName("failedSearches")
        val failedSearches: String?
    ) {
        /**
         * The primary constructor is private, so callers build Data here; values are only moved,
         * never changed.
         */
        constructor(
            id: String?,
            sessionId: String?,
            pageViewId: String?,
            searchText: String?,
            failedSearches: String?,
            timestamp: DateTime?
        ) : this(id, sessionId, timestamp, pageViewId, searchText, failedSearches)
    }
}
