/*
 * Promotion kinds; Gson matches each constant to the same JSON string.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

enum class PromoType {
    @SerializedName("LOYALTY") LOYALTY,
    @SerializedName("DELIVERY") DELIVERY,
    @SerializedName("OFFER") OFFER
}
