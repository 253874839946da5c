/*
 * Gson-mapped promotion entry; the JSON key promoType fills property type, and all three fields
 * are nullable.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.PromotionReference

data class ProductPromotionDto(
    @SerializedName("promotionId") val promotionId: PromotionReference?,
    @SerializedName("description") val description: String?,
    @SerializedName("promoType") val type: PromoType?
)
