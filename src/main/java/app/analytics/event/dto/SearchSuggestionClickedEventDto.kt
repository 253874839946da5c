/*
 * Holds a search suggestion click as a JSON object under the key searchSuggestionClickedEvent.
 * Every field is a nullable private var that defaults to null, so both the wrapper and Data can be
 * created with no arguments.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class SearchSuggestionClickedEventDto(
    @SerializedName("searchSuggestionClickedEvent")
    private var searchSuggestionClickedEvent: SearchSuggestionClickedEventDto.Data? = null
) {

    /**
     * positionInSuggestionList is typed as String, so the position is sent as a JSON string rather
     * than a number.
     */
    data class Data(
        @SerializedName("id")
        private var id: String? = null,
        @SerializedName("timestamp")
        private var timestamp: DateTime? = null,
        @SerializedName("pageViewId")
        private var pageViewId: String? = null,
        @SerializedName("locale")
        private var locale: String? = null,
        @SerializedName("sessionId")
        private var sessionId: String? = null,
        @SerializedName("searchSuggestion")
        private var searchSuggestion: String? = null,
        @SerializedName("userInput")
        private var userInput: String? = null,
        @SerializedName("positionInSuggestionList")
        private var positionInSuggestionList: String? = null
    )

}
