/*
 * Product items listed under a group name that may be null.
 */
package com.renmero.mobile.core.basket.domain.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem

data class ProductItemsPerGroup(
    val groupName: String?,
    val items: List<ProductItem>
) {
    companion object {
        @JvmStatic
        fun withItems(group: ProductItemsPerGroup, items: ArrayList<ProductItem>) = group.copy(items = items)
    }
}
