/*
 * Maps an optional cart checkout group to CheckoutDetails. When the group is null it returns null,
 * so callers must handle a missing result. Price, taxation, loyalty and fulfillment come from the
 * group.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.usecase

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import com.renmero.mobile.android.lib.checkout.ui.model.CheckoutDetails
import com.renmero.mobile.android.lib.checkout.usecase.GetCheckoutDetailsFromCartUseCase
import com.renmero.mobile.core.basket.domain.model.Cart

class GetCheckoutDetailsFromCartUseCaseImpl(
    private val moneyFormatter: MoneyPresentationFormatter,
    private val loyaltyFormatter: LoyaltyAmountFormatter,
) : GetCheckoutDetailsFromCartUseCase {
    /**
     * Unlike the basket version, the order-edit state comes from the caller and is not read from
     * the group.
     */
    override fun getCheckoutDetails(
        checkoutGroup: Cart.CheckoutGroup?,
        isEditingOrder: Boolean,
        isTaxationEnabled: Boolean,
    ): CheckoutDetails? = checkoutGroup?.let { group ->
        CheckoutDetails(
            totalEstimated = moneyFormatter.formatMoney(group.totals.finalPrice),
            totalEstimatedTaxation = group.totals.taxation,
            loyaltyPoints = if (isTaxationEnabled) {
                // When the check passes, earnings are formatted only if the group has loyalty data
                // with non-null earnings; otherwise the field stays null.
                group.loyalty?.earnings
                    ?.let { loyaltyFormatter.formatEarnings(it) }
            } else {
                null
            },
            isEditingOrder = isEditingOrder,
            fulfillment = group.checkout.fulfillment,
        )
    }
}
