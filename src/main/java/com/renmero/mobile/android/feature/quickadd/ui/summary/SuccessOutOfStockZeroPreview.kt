/*
 * Previews an out-of-stock product with quantity 0. It keeps both prices and sets
 * showAddToOrderButton to true while the order button state is UNABLE_TO_ADD. It is the only
 * preview here with ProductQuantity(0), which gives a frame for the zero end of the counter.
 * Callbacks are empty lambdas.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.renmero.mobile.android.core.ui.CounterState
import com.renmero.mobile.android.core.ui.microproductcard.ProductQuantity
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.feature.quickadd.ui.compose.OrderButtonState

@Composable
@Preview
private fun successOutOfStockZeroPreview() {
    // Compared with the quantity-1 out-of-stock preview, the quantity, both price strings and the
    // add-to-order flag all change, while the counter and button states stay the same.
    QuickAddSummaryContent(
        viewState = SummaryViewState.Success(
            data = QuickAddSummaryViewData(
                deliveryWindowLabel = "Fri 05 Dec 11.00-12:00 GMT",
                showFutureSlotWarning = false,
                productName = "Chateau maris minervois organic red wine",
                quantity = ProductQuantity(0),
                imageUrl = "",
                currentPrice = "10.00€",
                originalPrice = "100.00€",
                counterState = CounterState.OUT_OF_STOCK,
                priceWarning = "Prices and availability depend on when the original order was placed",
                alertBannerStatus = AlertBannerStatus.Info,
                orderButtonState = OrderButtonState.UNABLE_TO_ADD,
                showAddToOrderButton = true,
            ),
        ),
        onBackClick = {},
        onCheckboxToggled = {},
        onCounterChanged = {},
        onAddToOrderClick = {},
        onTryAgainClick = {},
        onDeleteItemClick = {},
        onMoreActionsClick = {},
        onGoToSlotsClick = {},
        onViewAllOrdersClick = {},
    )
}
