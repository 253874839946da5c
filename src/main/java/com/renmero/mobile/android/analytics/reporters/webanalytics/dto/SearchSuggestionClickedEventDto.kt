/*
 * Gson-serialisable shape of a search suggestion click, with all its fields nested under one
 * searchSuggestionClickedEvent key. Every field is mutable and defaults to null, so an instance
 * can be created empty and filled in step by step.
 */
package com.renmero.mobile.android.analytics.reporters.webanalytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class SearchSuggestionClickedEventDto(
    @SerializedName("searchSuggestionClickedEvent")
    var searchSuggestionClickedEvent: Data? = null
) {
    /**
     * positionInSuggestionList is held as a String, so it is written out as JSON text, not as a
     * number.
     */
    data class Data(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("timestamp")
        var timestamp: DateTime? = null,
        @SerializedName("pageViewId")
        var pageViewId: String? = null,
        @SerializedName("locale")
        var locale: String? = null,
        @SerializedName("sessionId")
        var sessionId: String? = null,
        @SerializedName("searchSuggestion")
        var searchSuggestion: String? = null,
        @SerializedName("userInput")
        var userInput: String? = null,
        @SerializedName("positionInSuggestionList")
        var positionInSuggestionList: String? = null
    )
}
