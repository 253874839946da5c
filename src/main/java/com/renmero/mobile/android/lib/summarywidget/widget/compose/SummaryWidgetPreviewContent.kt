/*
 * Supplies a fixed sample summary for previews: a €42,50 total with no note, and two primary
 * lines, items at €40,00 and delivery at €2,50, both marked not positive.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import com.renmero.mobile.android.lib.summarywidget.model.AmountData
import com.renmero.mobile.android.lib.summarywidget.model.LabelData
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

/**
 * Sample order summary shown by the summary view previews.
 */
internal object SummaryWidgetPreviewContent {

    /**
     * A new content object is built on every call. The amounts are preformatted strings, so 40,00
     * plus 2,50 matching 42,50 is kept by hand, not computed.
     */
    fun getOrderSummary(): SummaryWidgetContent =
        SummaryWidgetContent(
            totalPrice = SummaryWidgetTotalPrice(price = "€ 42,50", note = null),
            primarySummaryLinesUI = listOf(
                SummaryLineUI(LabelData(title = "Items"), AmountData(formattedMoney = "€ 40,00", isPositiveValue = false), null),
                SummaryLineUI(LabelData(title = "Delivery"), AmountData(formattedMoney = "€ 2,50", isPositiveValue = false), null),
            ),
        )
}
