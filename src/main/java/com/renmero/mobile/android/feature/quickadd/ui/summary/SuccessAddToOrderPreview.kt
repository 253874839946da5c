/*
 * Renders the success state in the IDE preview with the order button state ADD_TO_ORDER but
 * showAddToOrderButton set to false. This gives a frame where the button state and the visibility
 * flag point different ways. Every other field matches the enabled add-to-order preview. No
 * callback does anything.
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
private fun successAddToOrderPreview() {
    // Quantity 1, CounterState.COUNTER and an Info banner are the baseline values that the other
    // success previews vary one or two at a time.
    QuickAddSummaryContent(
        viewState = SummaryViewState.Success(
            data = QuickAddSummaryViewData(
                deliveryWindowLabel = "Fri 05 Dec 11:00-12:00 GMT",
                showFutureSlotWarning = false,
                productName = "Chateau maris minervois organic red wine",
                quantity = ProductQuantity(1),
                imageUrl = "",
                currentPrice = "10.00€",
                originalPrice = "100.00€",
                counterState = CounterState.COUNTER,
                priceWarning = "Prices and availability depend on when the original order was placed",
                alertBannerStatus = AlertBannerStatus.Info,
                orderButtonState = OrderButtonState.ADD_TO_ORDER,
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
