/*
 * Loads full product details for a reference and unwraps the repository Result, turning any
 * failure into a thrown Throwable.
 */
package com.renmero.mobile.android.feature.productdetails.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.product.domain.ProductRepository

class GetProductDetailsUseCase(
    private val productRepository: ProductRepository
) {

    /**
     * Failure throws rather than returning a Result, so coroutine callers must catch Throwable
     * around this call. Otherwise the error propagates up their scope.
     */
    suspend operator fun invoke(productReference: RetailerProductReference): ProductDetails =
        when (val result = productRepository.getProductDetails(reference = productReference)) {
            is Result.Success -> result.data
            is Result.Failure -> throw Throwable("An error occurred while calling getProductDetails")
        }
}
