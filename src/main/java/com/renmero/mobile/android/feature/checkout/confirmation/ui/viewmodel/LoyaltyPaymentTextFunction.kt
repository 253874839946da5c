/*
 * Turns a redeemed loyalty amount into display text by formatting the money and inserting it into
 * a string resource.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel

import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import org.joda.money.Money

/**
 * Implements the function type (Money) -> String, so an instance can be passed and called wherever
 * such a lambda is expected.
 */
class LoyaltyPaymentTextFunction(private val loyaltyAmountFormatter: LoyaltyAmountFormatter) : (Money) -> String {

    override fun invoke(deltaRedeemedLoyalty: Money): String =
        loyaltyAmountFormatter.resources.getString(
            R.string.loyalty_redemption_used_for,
            loyaltyAmountFormatter.moneyFormatter.formatMoney(deltaRedeemedLoyalty),
        )
}
