package com.renmero.mobile.android.lib.basket.domain.usecase

interface GetProductsForBasketItemsUseCase {
    /**
     * Both the list and each of its elements may be null; check both levels.
     */
    suspend fun getProductsForBasketItems(basketItems: List<BasketItem>): List<BasketItemDetails?>?
}
