/*
 * Holds a Gson payload that nests an optional id, timestamp and page view id under the
 * deliveryPassSignupRedirectEvent key, with every field defaulting to null.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class DeliveryPassSignupRedirectDto(
    @SerializedName("deliveryPassSignupRedirectEvent")
    private var data: Data
) {
    data class Data(
        @SerializedName("id")
        private var id: String? = null,
        @SerializedName("timestamp")
        private var timestamp: DateTime? = null,
        @SerializedName("pageViewId")
        private var pageViewId: String? = null
    )
}
