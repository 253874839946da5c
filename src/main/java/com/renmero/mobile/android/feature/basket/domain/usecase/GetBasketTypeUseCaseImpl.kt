/*
 * Decides which BasketType applies from the basket's order-edit state and the ENABLE_BASKET_SPLIT
 * flag. The basket comes from the BasketManager cache, or from the repository when nothing is
 * cached. A repository failure leaves the basket null instead of passing an error on.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result.Failure
import com.renmero.mobile.android.core.util.archcomponents.result.Result.Success
import com.renmero.mobile.android.feature.basket.data.repository.BasketRepository
import com.renmero.mobile.android.lib.basket.domain.model.BasketType
import com.renmero.mobile.android.lib.basket.domain.usecase.GetBasketTypeUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket

/**
 * Retrieves basket and finds its type
 */
class GetBasketTypeUseCaseImpl(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val basketRepository: BasketRepository,
    private val basketManager: BasketManager
) : GetBasketTypeUseCase {

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    override suspend fun getBasketType(): BasketType {
        val basket: Basket? = basketManager.getCachedBasket() ?: when (val basketResult = basketRepository.getBasket()) {
            is Success -> basketResult.data
            is Failure -> null
        }
        val basketSplitEnabled = isFeatureEnabledUseCase(FeatureFlag.ENABLE_BASKET_SPLIT)

        // Order edit outranks the split flag, so an order-edit basket is EDIT_ORDER even with
        // splitting on. A null basket, from an empty cache and a failed fetch, counts as not in
        // order edit, so it gets BASKET_SPLIT or REGULAR by the flag alone.
        return if (basket?.isOrderEdit == true) {
            BasketType.EDIT_ORDER
        } else if (basketSplitEnabled) {
            BasketType.BASKET_SPLIT
        } else {
            BasketType.REGULAR
        }
    }
}
