/*
 * Pairs a ProductId with its ProductItem.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem

data class ProductItemWithId(
    val productId: ProductId,
    val productItem: ProductItem,
)
