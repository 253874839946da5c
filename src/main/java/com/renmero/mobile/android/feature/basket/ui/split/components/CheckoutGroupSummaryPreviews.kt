package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

/**
 * Preview with 12 products and isEqualSplitPrice false. The label comes from string resources, so
 * it follows the device locale, while the value is a fixed string.
 */
@Composable
private fun previewCheckoutGroupSummary() {
    CheckoutGroupSummary(
        summary = SummaryWidgetTotalPrice(
            value = "40.20$",
            label = stringResource(id = R.string.total_price_label_incl_vat),
            numberOfProducts = 12,
            isEqualSplitPrice = false
        )
    )
}
