/*
 * Holds the full state of the split basket screen: loading and error flags, which dialogs and
 * cards to show, the groups to render and banner data.
 */
package com.renmero.mobile.android.feature.basket.ui.split.model

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

/**
 * checkoutGroupExpandedMap keeps expansion per Int key apart from the group objects, so looking up
 * a missing key returns null and the caller must pick a default.
 */
@StabilityInferred(parameters = 0)
data class BasketSplitUIState(
    val emptyTrolleyIsLoading: Boolean,
    val removeOutOfStockLoading: Boolean,
    val isLoading: Boolean,
    val errorDuringCartFetch: Boolean,
    val showClearBasketConfirmationDialog: Boolean,
    val checkoutGroups: List<BasketSplitGroupUI>,
    val checkoutGroupExpandedMap: Map<Int, Boolean>,
    val failedPayments: FailedPayments,
    val showSmartShopCard: Boolean,
    val showRemoveSmartShopItems: Boolean,
    val showRemoveSmartShopItemsDialog: Boolean,
    val showRemoveRegularItems: Boolean,
    val showRemoveRegularItemsDialog: Boolean,
    val horizontalBannerState: HorizontalBannerState?,
    val useComposableSummaryView: Boolean,
)
