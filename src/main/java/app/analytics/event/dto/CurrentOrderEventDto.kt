/*
 * Reports the current order and basket state under the currentOrderEvent key for one page view.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class CurrentOrderEventDto(
    @SerializedName("currentOrderEvent")
    val data: Data
) {
    /**
     * id, pageViewId and timestamp are non-nullable, so every event must supply them. The order
     * and basket fields may be null. The amount is held as a String, separate from its currency.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("pageViewId")
        val pageViewId: String,
        @SerializedName("timestamp")
        val timestamp: DateTime,
        @SerializedName("orderId")
        val orderId: String?,
        @SerializedName("basketValueAmount")
        val basketValueAmount: String?,
        @SerializedName("basketValueCurrency")
        val basketValueCurrency: String?,
        @SerializedName("totalBasketQuantity")
        val totalBasketQuantity: Int?
    )
}
