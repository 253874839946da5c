/*
 * Gson-mapped payload for one unavailable item; the JSON key "product" fills item, and
 * unavailableReason stays raw text until it is mapped.
 */
package app.orderchanges.api.dto

import app.product.remote.dto.ProductDto
import com.google.gson.annotations.SerializedName

data class UnavailableItemDto(
    @SerializedName("product") val item: ProductDto,
    @SerializedName("missingAmount") val missingAmount: Int,
    @SerializedName("unavailableReason") val unavailableReason: String
)
