package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

/**
 * The note comes from string resources, so it follows the device locale, while the price is a
 * fixed string.
 */
@Composable
private fun previewCheckoutGroupSummary() {
    CheckoutGroupSummary(
        totalPrice = SummaryWidgetTotalPrice(
            price = "40.20$",
            note = stringResource(id = R.string.total_price_label_incl_vat),
        )
    )
}
