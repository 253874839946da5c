/*
 * Renders a single checkout group summary from five fixed summary lines that vary label length,
 * sub-label, boldness, amount sign and the isPositive flag. Amounts arrive as preformatted
 * strings, so the sign and currency symbol are part of the text and are not computed here.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.lib.summarywidget.model.AmountData
import com.renmero.mobile.android.lib.summarywidget.model.LabelData
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI

@Composable
private fun previewSingleCheckoutGroupSummary() {
    // Only the first line is bold, and only the first and last carry a sub-label. The third line
    // pairs a minus amount with isPositive set to true, and the fourth has no sign at all, so the
    // amount text and the flag are set separately. Every line passes a null separator.
    SingleCheckoutGroupSummary(
        summaryLines = listOf(
            SummaryLineUI(
                labelData = LabelData(
                    label = "1. Example label",
                    subLabel = "(extra note)",
                    isBold = true
                ),
                amount = AmountData(
                    amount = "+357.74€",
                    isPositive = true
                ),
                separator = null
            ),
            SummaryLineUI(
                labelData = LabelData(
                    label = "2. Example label"
                ),
                amount = AmountData(
                    amount = "-357.74€",
                    isPositive = false
                ),
                separator = null
            ),
            SummaryLineUI(
                labelData = LabelData(
                    label = "3. Example label"
                ),
                amount = AmountData(
                    amount = "-357.74€",
                    isPositive = true
                ),
                separator = null
            ),
            SummaryLineUI(
                labelData = LabelData(
                    label = "5. Extra long label with super extra long text"
                ),
                amount = AmountData(
                    amount = "357.74€",
                    isPositive = true
                ),
                separator = null
            ),
            SummaryLineUI(
                labelData = LabelData(
                    label = "6. Extra long label with super extra long text",
                    subLabel = "(and note)"
                ),
                amount = AmountData(
                    amount = "357.74€",
                    isPositive = true
                ),
                separator = null
            )
        )
    )
}
