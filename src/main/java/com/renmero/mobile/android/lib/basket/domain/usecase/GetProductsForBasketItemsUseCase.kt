package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.domain.model.Basket

interface GetProductsForBasketItemsUseCase {
    /**
     * Each product carries the quantity of its basket item.
     */
    suspend fun getProductsForBasketItems(items: List<Basket.Item>): Result<List<ProductItem>, Throwable>
}
