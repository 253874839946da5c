package com.renmero.mobile.android.feature.basket.ui.mapper

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.lib.summarywidget.model.AmountData

// Negative lines (e.g. discounts) are shown with the negated amount
internal fun OrderSummaryLine.toAmountData(moneyPresentationFormatter: MoneyPresentationFormatter): AmountData = when (sign) {
    // For example, an amount of -2.50 is formatted as 2.50, and isPositive = false keeps the sign.
    OrderSummaryLine.Sign.NEGATIVE -> AmountData(moneyPresentationFormatter.formatMoney(amount.negated()), isPositive = false)
    OrderSummaryLine.Sign.POSITIVE -> AmountData(moneyPresentationFormatter.formatMoney(amount), isPositive = true)
}
