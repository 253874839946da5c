package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

interface GetOrderItemsUseCase {
    /**
     * The products of the given shipping group; without a shipping group the list is empty.
     */
    suspend fun getOrderItems(data: ShippingGroupData?): Result<List<ProductItem>, Throwable>
}
