/*
 * Holds one ordered product with its available, substituted and missing counts, plus substitutes
 * offered for it.
 */
package com.renmero.mobile.android.lib.order.domain.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem

data class OrderDetailsItem(
    val availableQuantity: Int,
    val substitutedQuantity: Int,
    val missingQuantity: Int,
    val productInfo: ProductItem,
    val substitutes: List<SubstituteItem>,
    val imageIds: List<*>,
) {
    /**
     * One substitute for the parent product, with its own quantity and acceptance flag.
     */
    data class SubstituteItem(
        val quantity: Int,
        val accepted: Boolean,
        val productInfo: ProductItem,
        val imageIds: List<*>,
    )
}
