/*
 * Previews the summary screen while an update runs. It wraps the same view data as the enabled
 * add-to-order success preview in SummaryViewState.UpdateLoading instead of Success. Because only
 * the wrapper differs, the two frames side by side show how the update-loading state changes an
 * otherwise identical screen. Callbacks are empty.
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
private fun updateLoadingPreview() {
    // UpdateLoading carries full view data, while InitialLoading is passed none, so the two
    // loading states differ in the content they have to show.
    QuickAddSummaryContent(
        viewState = SummaryViewState.UpdateLoading(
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
