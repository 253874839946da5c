/*
 * Adds a promotion's products to the basket and returns the items that could not be added. It
 * marks the basket as updating, picks the split or regular endpoint from a feature flag, then
 * hands the outcome to BasketManager: a returned basket is stored without an error display, and a
 * failure goes to onBasketError.
 */
package com.renmero.mobile.android.feature.promotion.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.promotion.data.PromotionRetrofitRepository
import com.renmero.mobile.android.feature.promotion.domain.PromotionsRemoteRepository
import com.renmero.mobile.core.basket.data.BasketManager
import java.util.UUID

@OpenForTesting
@StabilityInferred(parameters = 0)
open class AddPromotionToBasketUseCase(
    private val basketManager: BasketManager,
    promotionRepository: PromotionRetrofitRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl
) {
    /**
     * The constructor takes concrete classes but both are held as interfaces, so the rest of the
     * class depends only on those contracts.
     */
    private val promotionRepository: PromotionsRemoteRepository = promotionRepository
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    open suspend operator fun invoke(uuid: UUID?, reference: PromotionReference): Result<List<UnavailableItem>> {
        // The updating flag is raised before the network call, and this method never sets it back
        // to false itself.
        basketManager.setUpdating(true)
        // The flag is read on every call, so a change applies to the next add.
        val useSplitApi = isFeatureEnabledUseCase(FeatureFlag.ENABLE_BASKET_SPLIT_API)
        val result = if (useSplitApi) {
            promotionRepository.addProductsToBasketSplit(uuid, reference)
        } else {
            promotionRepository.addProductsToBasket(uuid, reference)
        }
        return result
            .onSuccess { addPromotionResult ->
                basketManager.storeBasket(addPromotionResult.basket, showError = false)
            }
            .onFailure(basketManager::onBasketError)
            .map { addPromotionResult -> addPromotionResult.unavailableItems }
    }
}
