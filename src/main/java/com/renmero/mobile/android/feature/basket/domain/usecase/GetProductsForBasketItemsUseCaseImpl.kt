/*
 * Fetches the products for a list of basket items on the IO dispatcher. Each returned product gets
 * the quantity of the basket item that has the same retailer product id.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.awaitAsResult
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.basket.domain.usecase.GetProductsForBasketItemsUseCase
import com.renmero.mobile.android.lib.product.domain.ProductRepository
import com.renmero.mobile.core.basket.domain.model.Basket
import kotlinx.coroutines.withContext

class GetProductsForBasketItemsUseCaseImpl(
    private val productRepository: ProductRepository,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
) : GetProductsForBasketItemsUseCase {

    override suspend fun getProductsForBasketItems(items: List<Basket.Item>): Result<List<ProductItem>, Throwable> {
        // Only the repository call runs in withContext. The mapSuccess below runs after that block
        // returns, so it runs back on the caller's dispatcher.
        return withContext(appCoroutinesDispatchers.ioDispatcher) {
            productRepository.getProductsByIds(items.map { it.retailerProductId.value })
                .awaitAsResult()
        }.mapSuccess { products ->
            products!!.map { product ->
                val quantity = items.find { it.retailerProductId == product.retailerProductId }?.quantity ?: 0
                // The quantity comes from the first basket item whose retailerProductId matches.
                // For items A×2 and B×1, the product for B gets itemQuantity 1. A product that
                // matches no item gets 0. Only basketInfo.itemQuantity is replaced, and every
                // other field is copied over.
                product.copy(
                    basketInfo = product.basketInfo.copy(
                        itemQuantity = quantity,
                    ),
                )
            }
        }
    }
}
