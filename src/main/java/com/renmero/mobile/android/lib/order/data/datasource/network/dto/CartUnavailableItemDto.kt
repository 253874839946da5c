/*
 * Pairs a product with a missing quantity and an unavailability reason, as parsed by Gson.
 * Equality and hashing cover all three fields, so two entries for the same product with different
 * missingAmount values are distinct.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto

class CartUnavailableItemDto(
    @SerializedName("product")
    var product: ProductDto,

    @SerializedName("missingAmount")
    var missingAmount: Int = 0,

    @SerializedName("unavailableReason")
    var unavailableReason: UnavailableReasonDto,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartUnavailableItemDto) return false

        if (product != other.product) return false
        if (missingAmount != other.missingAmount) return false
        if (unavailableReason != other.unavailableReason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        // missingAmount is added as the raw Int. For example, a product hash of 1 and a
        // missingAmount of 3 give 34 before the reason is folded in.
        result = 31 * result + missingAmount
        result = 31 * result + unavailableReason.hashCode()
        return result
    }

    override fun toString(): String {
        return "CartUnavailableItemDto(product=$product, missingAmount=$missingAmount, " +
            "unavailableReason=$unavailableReason)"
    }
}
