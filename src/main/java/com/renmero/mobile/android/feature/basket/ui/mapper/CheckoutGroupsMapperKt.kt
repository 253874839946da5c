/*
 * Turns an order summary line into formatted amount text plus a flag for whether it counts as
 * positive.
 */
package com.renmero.mobile.android.feature.basket.ui.mapper

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.lib.summarywidget.model.AmountData

// Negative lines (e.g. discounts) are shown with the negated amount
internal fun OrderSummaryLine.toAmountData(moneyPresentationFormatter: MoneyPresentationFormatter): AmountData = when (type) {
    OrderSummaryLine.Type.Saving -> AmountData(moneyPresentationFormatter.formatMoney(amount.negated()), isPositiveValue = false)
    // Charges keep their amount and are flagged positive; a saving is flagged not positive.
    OrderSummaryLine.Type.Charge -> AmountData(moneyPresentationFormatter.formatMoney(amount), isPositiveValue = true)
}
