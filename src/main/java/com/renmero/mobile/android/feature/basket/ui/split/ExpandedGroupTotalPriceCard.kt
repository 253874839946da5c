/*
 * Shows a group's total price inside a box by passing the price and the availability-checked flag
 * unchanged to TotalPriceSection.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

internal class ExpandedGroupTotalPriceCard(
    private val totalPrice: SummaryWidgetTotalPrice,
    private val productAvailabilityChecked: Boolean,
) {
    @Composable
    operator fun BoxScope.invoke() {
        TotalPriceSection(
            totalPriceUI = totalPrice,
            productAvailabilityChecked = productAvailabilityChecked,
        )
    }
}
