/*
 * Previews the success state with the counter at COUNTER_WITH_MAX_QUANTITY and an Alert banner
 * instead of Info, with a generic failure text in the price-warning slot. Quantity, prices, the
 * ADD_TO_ORDER button state and the visible add-to-order button are the same as in the enabled
 * add-to-order preview. All callbacks do nothing.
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
private fun successMaxQuantityPreview() {
    // Of the success previews here, only this one sets AlertBannerStatus.Alert and the
    // max-quantity counter, so it is the frame that shows either value.
    QuickAddSummaryContent(
        viewState = SummaryViewState.Success(
            data = QuickAddSummaryViewData(
                deliveryWindowLabel = "Fri 05 Dec 11.00-12:00 GMT",
                showFutureSlotWarning = false,
                productName = "Chateau maris minervois organic red wine",
                quantity = ProductQuantity(1),
                imageUrl = "",
                currentPrice = "10.00€",
                originalPrice = "100.00€",
                counterState = CounterState.COUNTER_WITH_MAX_QUANTITY,
                priceWarning = "Something went wrong",
                alertBannerStatus = AlertBannerStatus.Alert,
                orderButtonState = OrderButtonState.ADD_TO_ORDER,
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
