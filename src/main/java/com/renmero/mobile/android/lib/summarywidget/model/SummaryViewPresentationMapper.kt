package com.renmero.mobile.android.lib.summarywidget.model

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.lib.summarywidget.datamodel.OrderSummaryLineFormatter
import com.renmero.mobile.android.lib.summarywidget.widget.TaxPresentationMapper

class SummaryViewPresentationMapper(
    private val taxPresentationFormatter: TaxPresentationFormatter,
    private val orderSummaryLineFormatter: OrderSummaryLineFormatter,
    private val taxPresentationMapper: TaxPresentationMapper,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val resources: Resources,
) {

    /**
     * Keeps the input order, and an empty list gives an empty result. Every line is marked
     * positive and has no subtype, whatever the sign of its amount. The amount is formatted
     * as an inactive line, with no leading plus, and turned into a plain String, so any text
     * styling from the formatter is lost.
     */
    fun toSummaryLineUIs(orderLines: List<OrderSummaryLine>) =
        orderLines.map { orderLine ->
            SummaryLineUI(
                label = LabelData(title = orderLine.title, note = orderLine.note),
                amount = AmountData(
                    formattedMoney = orderSummaryLineFormatter
                        .formatAmount(orderLine, isActive = false)
                        .toString(),
                    isPositiveValue = true,
                ),
                subtype = null,
            )
        }

    /**
     * The widget content of the summary data: the final price with its taxation label when labels
     * are shown, the lines as they are and as summary lines for display.
     */
    internal fun toSummaryViewData(summaryData: SummaryData): SummaryWidgetContent = with(summaryData) {
        SummaryWidgetContent(
            totalPrice = SummaryWidgetTotalPrice(
                moneyFormatter.formatMoney(finalPrice),
                taxation?.takeIf { showTaxationLabels }?.let(taxPresentationFormatter::getTaxationPronunciation),
                itemPriceAfterPromos,
                isFinalPriceSubtotal,
            ),
            primarySummaryLines = primarySummaryLines,
            paymentSplit = paymentSplit,
            paymentMethodType = paymentMethodType,
            taxDetails = taxDetails,
            secondarySummaryLines = secondarySummaryLines,
            showSubtotals = showSubtotals,
            isEligibleForQuickAdd = isEligibleForQuickAdd,
            savingsInfoUrl = savingsInfoUrl,
            orderDeltas = orderDeltas,
            primarySummaryLinesUI = toSummaryLineUIs(primarySummaryLines),
            secondarySummaryLinesUI = toSummaryLineUIs(secondarySummaryLines),
            paymentSummaryLinesUI = toSummaryLineUIs(paymentSplit.filterIsInstance<OrderSummaryLine>()),
        )
    }
}
