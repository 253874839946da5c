/*
 * Wraps the basket summary toggle event so that Gson writes its fields under the
 * basketViewSummaryToggleEvent key; only summaryIsExpanded is non-nullable.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class BasketViewSummaryToggleEventDto(
    @SerializedName("basketViewSummaryToggleEvent")
    val data: Data
) {
    data class Data(
        @SerializedName("id")
        val id: String?,
        @SerializedName("timestamp")
        val timestamp: DateTime?,
        @SerializedName("pageViewId")
        val pageViewId: String?,
        @SerializedName("summaryIsExpanded")
        val summaryIsExpanded: Boolean
    )
}
