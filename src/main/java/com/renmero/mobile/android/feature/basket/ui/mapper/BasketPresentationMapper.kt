/*
 * Formats basket amounts into display text, keeping a separate spoken form when the tax formatter
 * supplies one. formatTaxedAmount wraps the text from TaxPresentationFormatter in the
 * taxed_amount_with_tax_info template. formatMinimumCheckout reuses it for two of its three cases
 * and uses MoneyPresentationFormatter only for the below-minimum message.
 */
package com.renmero.mobile.android.feature.basket.ui.mapper

import android.content.res.Resources

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.feature.basket.R

import org.joda.money.Money

@OpenForTesting
@StabilityInferred(parameters = 0)
open class BasketPresentationMapper(
    private val resources: Resources,
    private val taxPresentationFormatter: TaxPresentationFormatter,
    private val moneyFormatter: MoneyPresentationFormatter,
) {

    fun formatTaxedAmount(isTaxed: Boolean, taxationMoney: TaxationMoney): CharSequence {
        val amount = taxPresentationFormatter.formatTaxedAmount(isTaxed, taxationMoney)
        // An AlternatePronunciationString goes through the template twice, once as written and
        // once via asPronounced, so the result still carries both forms; any other CharSequence
        // gets a single string.
        return when (amount) {
            is AlternatePronunciationString -> {
                val written = resources.getString(R.string.taxed_amount_with_tax_info, amount)
                val pronounced = resources.getString(R.string.taxed_amount_with_tax_info, amount.asPronounced)
                AlternatePronunciationString(pronounced, written)
            }
            else -> resources.getString(R.string.taxed_amount_with_tax_info, amount)
        }
    }

    /**
     * isTaxed is checked first, so a taxed basket below the minimum still shows the threshold with
     * tax; an untaxed basket below the minimum gets the difference first, then the threshold.
     */
    fun formatMinimumCheckout(isTaxed: Boolean, isBelowMinimum: Boolean, minimumCheckoutThreshold: TaxationMoney, minimumCheckoutDifference: Money): CharSequence = when {
        isTaxed -> formatTaxedAmount(isTaxed = true, taxationMoney = minimumCheckoutThreshold)
        isBelowMinimum -> resources.getString(
            R.string.below_minimum_checkout_threshold,
            moneyFormatter.formatMoney(minimumCheckoutDifference),
            moneyFormatter.formatMoney(minimumCheckoutThreshold.money),
        )
        else -> formatTaxedAmount(isTaxed = false, taxationMoney = minimumCheckoutThreshold)
    }
}
