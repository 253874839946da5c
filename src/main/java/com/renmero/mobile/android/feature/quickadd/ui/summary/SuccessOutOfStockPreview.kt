/*
 * Previews the success state of a product that cannot be added: the counter is OUT_OF_STOCK, the
 * order button is UNABLE_TO_ADD, the add-to-order button is hidden and both price strings are
 * empty. Quantity stays at 1, so this differs from the zero-quantity out-of-stock preview in
 * quantity, prices and the visibility flag. No callback does anything.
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
private fun successOutOfStockPreview() {
    // The counter state and the order button state are separate fields of the view data and are
    // set together here. The unable-to-add preview pairs UNABLE_TO_ADD with COUNTER instead.
    QuickAddSummaryContent(
        viewState = SummaryViewState.Success(
            data = QuickAddSummaryViewData(
                deliveryWindowLabel = "Fri 05 Dec 11:00-12:00 GMT",
                showFutureSlotWarning = false,
                productName = "Chateau maris minervois organic red wine",
                quantity = ProductQuantity(1),
                imageUrl = "",
                currentPrice = "",
                originalPrice = "",
                counterState = CounterState.OUT_OF_STOCK,
                priceWarning = "Prices and availability depend on when the original order was placed",
                alertBannerStatus = AlertBannerStatus.Info,
                orderButtonState = OrderButtonState.UNABLE_TO_ADD,
                showAddToOrderButton = false,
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
