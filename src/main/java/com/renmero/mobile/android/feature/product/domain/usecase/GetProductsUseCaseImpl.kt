/*
 * Implements the product lookup use case by passing the requested ids straight to the repository
 * as retailer product ids, with no added logic.
 */
package com.renmero.mobile.android.feature.product.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.product.domain.ProductRepository
import com.renmero.mobile.android.lib.product.domain.usecase.GetProductsUseCase

@OpenForTesting
internal class GetProductsUseCaseImpl(
    private val productRepository: ProductRepository
) : GetProductsUseCase {
    /**
     * Returns whatever the repository returns, so handling of empty lists, duplicates and ordering
     * is left to the repository.
     */
    override fun getProducts(productIds: List<String>) = productRepository.getProductsByIds(
        retailerProductIds = productIds
    )
}
