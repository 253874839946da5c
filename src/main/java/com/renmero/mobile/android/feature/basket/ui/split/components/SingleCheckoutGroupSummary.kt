/*
 * Shows an order summary panel: a header, then a scrollable list of label and amount lines, then a
 * divider. The header click is optional and does nothing by default.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI
import com.renmero.mobile.android.lib.summarywidget.widget.compose.OrderSummaryLineWithAmount
import com.renmero.mobile.android.lib.summarywidget.widget.compose.OrderSummarySheetHeader

@Composable
internal fun SingleCheckoutGroupSummary(
    summaryLines: List<SummaryLineUI>,
    onHeaderClicked: () -> Unit = { /* NO-OP*/ }
) {
    Column(
        modifier = Modifier
            .padding(
                start = Spacing.spacing6(),
                top = Spacing.spacing6(),
                end = Spacing.spacing6()
            ),
        verticalArrangement = Arrangement.Top
    ) {
        OrderSummarySheetHeader(onHeaderClicked)

        // With an empty list, only the header is drawn, and neither the list nor the divider
        // appears.
        if (summaryLines.isNotEmpty()) {
            // weight with fill = false caps the list at the space the Column has left, so it
            // scrolls when long. When the content is short, it shrinks to fit instead of
            // stretching.
            LazyColumn(modifier = Modifier.weight(weight = 1f, fill = false)) {
                items(summaryLines) { item ->
                    OrderSummaryLineWithAmount(item.label, item.amount)
                }
            }
            // The divider is inside the non-empty branch, so it appears only below actual summary
            // lines.
            SaltDivider(Modifier.padding(top = Spacing.spacing5()))
        }
    }
}
