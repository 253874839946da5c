/*
 * Previews a product still shown with the plain COUNTER at quantity 1, but whose order button
 * state is UNABLE_TO_ADD and whose add-to-order button is hidden. currentPrice is empty and
 * originalPrice holds only the euro sign, which gives a frame with a partly filled price. All
 * callbacks are no-ops.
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
private fun successUnableToAddPreview() {
    // Unlike the out-of-stock previews, the counter stays COUNTER, so this frame shows the
    // unable-to-add button state apart from the stock counter state.
    QuickAddSummaryContent(
        viewState = SummaryViewState.Success(
            data = QuickAddSummaryViewData(
                deliveryWindowLabel = "Fri 05 Dec 11:00-12:00 GMT",
                showFutureSlotWarning = false,
                productName = "Chateau maris minervois organic red wine",
                quantity = ProductQuantity(1),
                imageUrl = "",
                currentPrice = "",
                originalPrice = "€",
                counterState = CounterState.COUNTER,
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
