/*
 * Gson holder for one required display type, written under the displayType key.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName

data class StatisticDto(
    @SerializedName("displayType")
    private var displayType: String
)
