package com.renmero.mobile.android.feature.checkout.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.checkout.model.loyalty.LoyaltyRepository
import com.renmero.mobile.android.generated.dto.ApplyLoyaltyDto
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Applies the loyalty with the given id; basketId is read only on the legacy path, where the
 * basket is refreshed afterwards.
 */
class ApplyArbitraryLoyaltyUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val basketManager: BasketManager,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val dispatchers: AppCoroutinesDispatchers,
) {

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Both paths run on the IO dispatcher, so callers may invoke this from the main thread.
     */
    suspend operator fun invoke(id: Int, basketId: UUID): Result<Basket, Throwable> = withContext(dispatchers.ioDispatcher) {
        // This case handles two scenarios:
        // 1. When Basket Split API flag is enabled, loyalty is applied to the cart and the returned basket is stored.
        // 2. When the flag is disabled, we use a legacy solution here which applies the loyalty and then fetches a new basket.
        if (isFeatureEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API)) {
            // On failure nothing is stored and the current basket stays as it was.
            loyaltyRepository.applyCartLoyalty(amount = id).also { result ->
                if (result is Result.Success) basketManager.setBasket(result.data)
            }
        } else {
            try {
                loyaltyRepository.restClient.applyLoyalty(ApplyLoyaltyDto(intendedPoints = id))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed call is reported to the caller without refreshing the basket.
                return@withContext Result.Failure(e)
            }

            // Runs only after applyLoyalty succeeded; this refresh result is what the legacy
            // path returns.
            try {
                basketManager.refreshBasketSuspend(force = true)
                basketManager.getCachedBasket()?.let { Result.Success(it) } ?: Result.Failure(IllegalStateException("No basket"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }
}
