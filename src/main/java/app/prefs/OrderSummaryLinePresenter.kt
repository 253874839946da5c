package app.prefs

import com.renmero.mobile.android.common.domain.model.OrderSummaryLine

class OrderSummaryLinePresenter(
    private val moneyFormatter: MoneyFormatter
) {
    fun format(orderSummaryLine: OrderSummaryLine): CharSequence {
        return when (orderSummaryLine.type) {
            // With invertZeroColoring set, the total always uses main_primary_font, whatever its
            // sign.
            OrderSummaryLine.LineType.Charge ->
                moneyFormatter.formatSpanned(orderSummaryLine.amount, invertZeroColoring = true)
            // The negated savings value keeps the default colouring, so zero or negative values
            // show in feature_offers.
            OrderSummaryLine.LineType.Saving ->
                moneyFormatter.formatSpanned(orderSummaryLine.amount.negated(), false)
        }
    }
}
