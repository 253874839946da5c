/*
 * Builds CheckoutDetails from a Basket: it formats the final price as display text and copies
 * taxation, order-edit state and fulfillment across unchanged.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.usecase

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import com.renmero.mobile.android.lib.checkout.ui.model.CheckoutDetails
import com.renmero.mobile.android.lib.checkout.usecase.GetCheckoutDetailsFromBasketUseCase
import com.renmero.mobile.core.basket.domain.model.Basket

class GetCheckoutDetailsFromBasketUseCaseImpl(
    private val moneyFormatter: MoneyPresentationFormatter,
    private val loyaltyFormatter: LoyaltyAmountFormatter,
) : GetCheckoutDetailsFromBasketUseCase {
    /**
     * Loyalty points are set only when includeLoyaltyPoints is true and the basket has loyalty
     * earnings. For example, with the flag true and basket.loyalty null, loyaltyPoints is null.
     */
    override fun getCheckoutDetails(basket: Basket, includeLoyaltyPoints: Boolean): CheckoutDetails =
        CheckoutDetails(
            totalEstimated = moneyFormatter.formatMoney(basket.totals.finalPrice),
            totalEstimatedTaxation = basket.totals.taxation,
            loyaltyPoints = if (includeLoyaltyPoints) {
                // Both safe calls short-circuit, so formatEarnings runs only for non-null
                // earnings.
                basket.loyalty?.earnings
                    ?.let { loyaltyFormatter.formatEarnings(it) }
            } else {
                null
            },
            isEditingOrder = basket.isOrderEdit,
            fulfillment = basket.checkout.fulfillment,
        )
}
