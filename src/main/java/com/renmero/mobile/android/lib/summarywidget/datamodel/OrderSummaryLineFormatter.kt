/*
 * Formats the amount of an order summary line, either as a plain String or as a styled
 * CharSequence, through the shared MoneyPresentationFormatter. Saving lines are negated before
 * formatting and never get a prefix. Every other line type gets a "+" prefix when isActive is
 * true.
 */
package com.renmero.mobile.android.lib.summarywidget.datamodel

import android.text.TextUtils
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import dagger.Reusable
import javax.inject.Inject

@Reusable
class OrderSummaryLineFormatter @Inject constructor(
    internal val moneyPresentationFormatter: MoneyPresentationFormatter
) {
    fun formatAmount(line: OrderSummaryLine, isActive: Boolean): String {
        val amount = when (line.type) {
            // Savings are shown negated, e.g. an amount of 2.50 is formatted from -2.50, and
            // isActive is ignored here.
            OrderSummaryLine.Type.Saving -> moneyPresentationFormatter.formatMoney(line.amount.negated())
            else -> moneyPresentationFormatter.formatMoney(line.amount).let {
                // For an active non-saving line, "+" is prepended to the formatted text, e.g. "+"
                // followed by whatever formatMoney returns for 3.00.
                if (isActive) (SPROUT_SYMBOL + it) else it
            }
        }
        return amount
    }

    fun formatAmountStyled(line: OrderSummaryLine, isActive: Boolean): CharSequence {
        val amountStyled = when (line.type) {
            OrderSummaryLine.Type.Saving -> moneyPresentationFormatter.createColoredMoney(line.amount.negated(), false)
            else -> moneyPresentationFormatter.createColoredMoney(line.amount, true).let {
                // TextUtils.concat keeps any spans on the colored text, and plain string
                // concatenation would drop them.
                if (isActive) TextUtils.concat(SPROUT_SYMBOL, it) else it
            }
        }
        return amountStyled
    }

    companion object {
        private const val SPROUT_SYMBOL = "+"
    }
}
