/*
 * Fetches products related to a retailer product reference while the BOP_RELATED_PRODUCT flag is
 * on. Both a disabled flag and a repository failure collapse into an empty list.
 */
package com.renmero.mobile.android.feature.productdetails.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.product.domain.ProductRepository

class GetRelatedProductsUseCase(
    private val productRepository: ProductRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    suspend operator fun invoke(reference: RetailerProductReference) : List<ProductItem> {
        // Checked before the repository call, so no request is made while the flag is off.
        if (!isFeatureEnabledUseCase.isEnabled(FeatureFlag.BOP_RELATED_PRODUCT)){
            return emptyList()
        }

        // Failures are dropped without logging, so an empty result cannot be told apart from an
        // error.
        return when (val result = productRepository.getRelatedProducts(reference)) {
            is Result.Success -> result.data
            is Result.Failure -> emptyList()
        }
    }
}
