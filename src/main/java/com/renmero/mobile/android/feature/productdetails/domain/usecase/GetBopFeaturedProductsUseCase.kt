/*
 * Fetches featured products for a retailer product reference. An empty list comes back when the
 * FEATURED_PRODUCTS_BOP flag is off or when the repository reports a failure.
 */
package com.renmero.mobile.android.feature.productdetails.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.product.domain.ProductRepository
import timber.log.Timber

class GetBopFeaturedProductsUseCase(
    private val productRepository: ProductRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    suspend operator fun invoke(reference: RetailerProductReference): List<ProductItem> {
        // The flag is checked first, so no repository request is made while it is off.
        if (!isFeatureEnabledUseCase.isEnabled(FeatureFlag.FEATURED_PRODUCTS_BOP)) {
            return emptyList()
        }

        return when (val result = productRepository.getFeaturedProducts(reference)) {
            is Result.Success -> result.data
            is Result.Failure -> {
                // The failure is only logged at debug level and then swallowed, so callers receive
                // the same empty list they would get for a product with no featured items.
                Timber.d(result.error)
                emptyList()
            }
        }
    }
}
