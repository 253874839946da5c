/*
 * Wraps a banner display, carrying nullable banner, page view, event id, name and timestamp
 * fields, under the JSON key imageDisplayedEvent for Gson.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class BannerDisplayedDto(
    @SerializedName("imageDisplayedEvent")
    private val data: Data
) {

    data class Data(
        @SerializedName("advertisingBannerId") private val advertisingBannerId: String?,
        @SerializedName("pageViewId") private val pageViewId: String?,
        @SerializedName("id") private val id: String?,
        @SerializedName("name") private val name: String?,
        @SerializedName("timestamp") private val timestamp: DateTime?
    ) {
        /**
         * A no-argument constructor with every field null, available to Gson when it creates
         * instances during deserialization.
         */
        constructor() : this(null, null, null, null, null)
    }
}
