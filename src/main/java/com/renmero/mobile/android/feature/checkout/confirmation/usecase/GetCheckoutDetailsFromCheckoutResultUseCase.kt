/*
 * Builds CheckoutDetails from a completed checkout result. It formats the total price and adds
 * loyalty earnings only when the earnings check allows. Unlike the basket and cart builders, it
 * leaves fulfillment null.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.usecase

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import com.renmero.mobile.android.core.common.domain.usecase.loyalty.IsLoyaltyEarningsEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.loyalty.IsLoyaltyEarningsEnabledUseCaseImpl
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.checkout.ui.model.CheckoutDetails

/**
 * The constructor takes the concrete IsLoyaltyEarningsEnabledUseCaseImpl but stores it typed as
 * the IsLoyaltyEarningsEnabledUseCase interface, so build depends only on the interface.
 */
class GetCheckoutDetailsFromCheckoutResultUseCase(
    private val moneyFormatter: MoneyPresentationFormatter,
    private val loyaltyFormatter: LoyaltyAmountFormatter,
    isLoyaltyEarningsEnabled: IsLoyaltyEarningsEnabledUseCaseImpl,
) {
    private val isLoyaltyEarningsEnabled: IsLoyaltyEarningsEnabledUseCase = isLoyaltyEarningsEnabled

    fun build(checkoutResult: CheckoutResult.Complete): CheckoutDetails =
        CheckoutDetails(
            totalEstimated = moneyFormatter.formatMoney(checkoutResult.totalPrice.money),
            totalEstimatedTaxation = checkoutResult.totalPrice.taxation,
            loyaltyPoints = if (isLoyaltyEarningsEnabled()) {
                checkoutResult.loyalty?.earnings?.let { loyaltyFormatter.formatEarnings(it) }
            } else {
                null
            },
            isEditingOrder = checkoutResult.editingOrder,
            fulfillment = null,
        )
}
