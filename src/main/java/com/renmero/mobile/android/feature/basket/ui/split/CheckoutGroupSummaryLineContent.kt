/*
 * Returns a slot lambda that renders one labelled amount line of a checkout summary in a
 * top-aligned column, optionally preceded by a padded divider.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.lib.summarywidget.model.AmountData
import com.renmero.mobile.android.lib.summarywidget.model.LabelData
import com.renmero.mobile.android.lib.summarywidget.widget.compose.OrderSummaryLineWithAmount

@Composable
internal fun CheckoutGroupSummaryLineContent(
    index: Int?,
    label: LabelData,
    amount: AmountData,
): @Composable (BoxScope.() -> Unit) {
    return {
        // The index is nullable, and a null index counts as not first, so no divider is drawn for
        // it. The top padding puts space between the divider and whatever sits above it.
        Column(verticalArrangement = Arrangement.Top) {
            // Only the first line gets a divider above it
            if (index == 0) {
                SaltDivider(Modifier.padding(top = Spacing.spacing6()))
            }
            OrderSummaryLineWithAmount(labelData = label, amountData = amount)
        }
    }
}
