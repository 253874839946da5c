/*
 * One entry of the updateBasket request body: a product reference and a signed quantity change,
 * with featured defaulting to false and analytics optional.
 */
package app.basket.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.RetailerProductReference

data class BasketUpdateDto(
    @field:SerializedName("retailerProductId") val retailerProductId: RetailerProductReference,
    @field:SerializedName("delta") val delta: Int,
    @field:SerializedName("featured") val featured: Boolean = false,
    @field:SerializedName("analytics") val analytics: BasketUpdateAnalyticsDto? = null
)
