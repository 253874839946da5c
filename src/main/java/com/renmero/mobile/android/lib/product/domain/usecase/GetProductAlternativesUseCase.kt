package com.renmero.mobile.android.lib.product.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.product.domain.ProductRepository
import dagger.Reusable

@Reusable
class GetProductAlternativesUseCase(
    private val productRepository: ProductRepository,
) {
    /** The alternatives of a product for the booked slot and its region, when there is one. */
    suspend operator fun invoke(sku: RetailerProductReference, slotId: String?, regionId: String?): List<ProductItem> =
        productRepository.getProductAlternatives(sku, slotId, regionId)
}
