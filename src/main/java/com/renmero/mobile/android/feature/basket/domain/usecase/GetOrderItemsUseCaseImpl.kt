/*
 * Looks up the products in a shipping group and returns them as a list of ProductItem inside a
 * Result. It asks the product repository for the group's product ids and then converts the
 * returned data through the basket manager. If the ORDER_ITEMS flag is off or no group data is
 * given, it returns an empty success and never calls the repository.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.awaitAsResult
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.lib.basket.domain.usecase.GetOrderItemsUseCase
import com.renmero.mobile.android.lib.product.domain.ProductRepository
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

class GetOrderItemsUseCaseImpl(
    private val basketManager: BasketManager,
    private val productRepository: ProductRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : GetOrderItemsUseCase {

    /**
     * The constructor takes the concrete implementation, but this field has the interface type, so
     * the flag checks below call through IsFeatureEnabledUseCase.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    @Suppress("UNCHECKED_CAST")
    override suspend fun getOrderItems(data: ShippingGroupData?): Result<List<ProductItem>, Throwable> {
        // Spreading a one-element array passes the same single flag as a plain argument would.
        if (isFeatureEnabled(*arrayOf(FeatureFlag.ORDER_ITEMS)) && data != null) {
            // The ids are turned into strings before the lookup. A Failure is returned as it is,
            // and only a Success is mapped.
            return when (val result = productRepository.getProductsByIds(data.productsIds.map { it.toString() }).awaitAsResult()) {
                is Result.Success -> result.mapSuccess { basketManager.toProductList(it) as List<ProductItem> }
                is Result.Failure -> result
            }
        } else {
            return Result.Success(emptyList())
        }
    }
}
