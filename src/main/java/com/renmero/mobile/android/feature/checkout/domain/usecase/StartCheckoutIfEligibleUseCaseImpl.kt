/*
 * Decides which checkout screen to open, or why checkout cannot start, and does all of its work on
 * the IO dispatcher. When its feature flag is on, it first fetches payment providers, and a
 * non-empty list blocks checkout unless the caller allows failed payments. Next come the caller's
 * restrictions, then either the locally cached basket or, with the basket split API flag on, a
 * fetched checkout summary. A basket with a delivery leads to ShowCheckoutWalk and one without
 * leads to ShowSlotBooking; every failure is mapped to a StartCheckoutResult error.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase

import java.util.UUID
import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.awaitAsResult
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.checkout.model.CheckoutRepository
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository
import com.renmero.mobile.android.lib.checkout.usecase.StartCheckoutIfEligibleUseCase
import com.renmero.mobile.android.lib.checkout.usecase.StartCheckoutIfEligibleUseCase.StartCheckoutResult
import com.renmero.mobile.android.lib.payment.data.PaymentsRepository
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.hasReachedThreshold
import kotlinx.coroutines.withContext

class StartCheckoutIfEligibleUseCaseImpl(
    checkoutRepository: CheckoutRepository,
    private val basketManager: BasketManager,
    private val paymentsRepository: PaymentsRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val dispatchers: AppCoroutinesDispatchers,
) : StartCheckoutIfEligibleUseCase {

    /**
     * The constructor takes concrete types but keeps them as their interfaces, so the body only
     * calls what those interfaces expose.
     */
    private val checkoutRepository: ICheckoutRepository = checkoutRepository
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    override suspend fun invoke(
        basketId: String?,
        allowFailedPayments: Boolean,
        checkoutRestrictions: List<CheckoutRestrictions>?,
    ): Result<StartCheckoutResult.Success, StartCheckoutResult.Error> =
        withContext(dispatchers.ioDispatcher) {
            // With the flag off, the empty list makes the failed-payments branch below
            // unreachable, so allowFailedPayments has no effect.
            val paymentsResult = if (isFeatureEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT)) {
                paymentsRepository.getPaymentProviders().awaitAsResult()
            } else {
                Result.Success(emptyList())
            }
            when (val result = paymentsResult) {
                is Result.Success -> {
                    when {
                        // Branches are checked in order: a non-empty provider list with
                        // allowFailedPayments false returns FailedPayments even if the basket is
                        // also below threshold.
                        result.data.isNotEmpty() && !allowFailedPayments -> Result.Failure(
                            StartCheckoutResult.Error.FailedPayments(result.data),
                        )
                        // A null restrictions list skips the threshold check entirely and lets the
                        // basket checks decide.
                        checkoutRestrictions != null && !checkoutRestrictions.hasReachedThreshold() -> Result.Failure(
                            StartCheckoutResult.Error.BasketBelowThreshold,
                        )
                        // Without the basket split API, decide from the locally held basket.
                        !isFeatureEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API) -> {
                            val basket = basketManager.getCachedBasket()
                            when {
                                // A missing cached basket is reported as an Unknown error rather
                                // than thrown.
                                basket == null -> Result.Failure(
                                    StartCheckoutResult.Error.Unknown(IllegalArgumentException("Basket cannot be null!")),
                                )
                                basket.checkout.delivery != null -> Result.Success(StartCheckoutResult.Success.ShowCheckoutWalk)
                                else -> Result.Success(StartCheckoutResult.Success.ShowSlotBooking)
                            }
                        }
                        else -> isBasketSplitCheckoutEligible(basketId)
                    }
                }
                is Result.Failure -> Result.Failure(StartCheckoutResult.Error.Unknown(result.error))
            }
        }

    private suspend fun isBasketSplitCheckoutEligible(basketId: String?): Result<StartCheckoutResult.Success, StartCheckoutResult.Error> {
        // A null basketId makes requireNotNull throw IllegalArgumentException, which is not caught
        // here and leaves invoke. A fresh random UUID is passed on each call.
        return when (val result = checkoutRepository.getCheckoutSummary(UUID.randomUUID(), requireNotNull(basketId))) {
            is Result.Success -> {
                // filterIsInstance keeps only the CheckoutRestrictions elements and drops anything
                // else the summary holds.
                val checkoutRestrictions = result.data.checkout.checkoutRestrictions.filterIsInstance<CheckoutRestrictions>()

                // The threshold is tested before InvalidSlot, so a basket that is both below
                // threshold and holds InvalidSlot reports BasketBelowThreshold.
                if (!checkoutRestrictions.hasReachedThreshold()) {
                    return Result.Failure(StartCheckoutResult.Error.BasketBelowThreshold)
                }
                if (checkoutRestrictions.contains(CheckoutRestrictions.InvalidSlot)) {
                    return Result.Failure(StartCheckoutResult.Error.InvalidSlot)
                }

                when {
                    // Any remaining restriction together with a delivery counts as inconsistent.
                    // Restrictions without a delivery still fall through to ShowSlotBooking.
                    checkoutRestrictions.isNotEmpty() && result.data.checkout.delivery != null -> {
                        Result.Failure(StartCheckoutResult.Error.Unknown(IllegalStateException("Delivery is not null but canCheckout is false!")))
                    }
                    result.data.checkout.delivery != null -> Result.Success(StartCheckoutResult.Success.ShowCheckoutWalk)
                    else -> Result.Success(StartCheckoutResult.Success.ShowSlotBooking)
                }
            }
            is Result.Failure -> Result.Failure(StartCheckoutResult.Error.Unknown(result.error))
        }
    }
}
