/*
 * Keeps product lists split into groups and signals through a shared flow when editing leaves one
 * group empty while others remain.
 */
package com.renmero.mobile.android.feature.basket.data.repository

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AsyncEmptyCheckoutGroupRepository {
    private val coroutineScope: CoroutineScope = GlobalScope
    internal var groups: List<List<ProductItem>> = emptyList()
    val emptyGroupsFlow = MutableSharedFlow<Unit>()

    fun editQuantity(productItem: ProductItem, quantity: Int) {
        // Adds the quantity delta to each product matching by retailerProductId in every group;
        // only counts landing exactly on zero are removed, so 2 + (-2) drops an item while 1 +
        // (-3) leaves -2.
        groups = groups.map { group ->
            group
                .map { product ->
                    if (product.retailerProductId == productItem.retailerProductId) {
                        product.copy(basketInfo = product.basketInfo.copy(itemQuantity = product.basketInfo.itemQuantity + quantity))
                    } else {
                        product
                    }
                }.filterNot { it.basketInfo.itemQuantity == 0 }
        }
        // A lone group never signals, even once it is empty.
        if (groups.size == 1) return
        if (groups.any { it.isEmpty() }) {
            coroutineScope.launch {
                emptyGroupsFlow.emit(Unit)
            }
        }
    }
}
