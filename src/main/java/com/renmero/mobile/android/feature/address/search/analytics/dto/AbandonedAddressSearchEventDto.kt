/*
 * Models the JSON payload of an abandoned address search: an outer object holding one Data record
 * under the key abandonedAddressSearchEvent. Gson maps each property to the name in its
 * @SerializedName, so renaming a Kotlin property leaves the JSON unchanged.
 */
package com.renmero.mobile.android.feature.address.search.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AbandonedAddressSearchEventDto(
    @SerializedName("abandonedAddressSearchEvent")
    val abandonedAddressSearchEvent: Data?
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
         * Only reorders arguments: Data(id, session, page, text, failed, now) stores now as
         * timestamp, the third property.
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
