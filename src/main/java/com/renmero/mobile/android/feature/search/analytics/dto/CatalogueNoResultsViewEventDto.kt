/*
 * Gson-serialisable shape of a catalogue no-results view event: an outer object whose single key
 * catalogueNoResultsViewEvent holds the id, timestamp, page view, session, search term and locale
 * fields.
 */
package com.renmero.mobile.android.feature.search.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

internal data class CatalogueNoResultsViewEventDto(
    @SerializedName("catalogueNoResultsViewEvent")
    private val data: Data
) {
    /**
     * Only sessionId is nullable, because CatalogueNoResultsViewEvent fills it from an analytics
     * session that may be absent.
     */
    data class Data(
        @SerializedName("id")
        private val id: String,
        @SerializedName("timestamp")
        private val timestamp: DateTime,
        @SerializedName("pageViewId")
        private val pageViewId: String,
        @SerializedName("sessionId")
        private val sessionId: String?,
        @SerializedName("term")
        private val term: String,
        @SerializedName("locale")
        private var locale: String
    )
}
