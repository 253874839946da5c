/*
 * Lays out the split basket as a lazy list, either as several checkout groups or as one regular
 * group. Both composables obtain a card configuration and pass it, with the product callbacks and
 * the basket's UUID, to the list builders that fill the LazyColumn's scope. The caller keeps each
 * group's expansion state by its index, and a tapped group is turned back into an index through
 * onGroupExpand.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.EmptyCartCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.RemoveRegularItemsCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.RemoveSmartShopItemsCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import com.renmero.mobile.android.feature.basket.ui.split.model.CheckoutUiData
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import java.util.UUID

/**
 * The split basket's groups, one list row block per group (`checkoutGroups`), each expanded by its index in
 * [groupExpandStates]; a group's checkout button checks it out.
 */
@Suppress("LongParameterList", "UnusedParameter")
@Composable
internal fun BasketSplitContent(
    groups: List<BasketSplitGroupUI>,
    groupExpandStates: Map<Int, Boolean>,
    failedPayments: Any?,
    isEmptyTrolleyLoading: Boolean,
    isClearBasketDialogVisible: Boolean,
    screenId: Int,
    isRemoveSmartShopItemsLoading: Boolean,
    isRemoveSmartShopItemsDialogVisible: Boolean,
    isRemoveRegularItemsVisible: Boolean,
    isRemoveRegularItemsDialogVisible: Boolean,
    productCallbacks: ProductCallbacks,
    onCheckoutClick: suspend (CheckoutUiData) -> Unit,
    onFailedPaymentClick: (List<String>) -> Unit,
    onGroupExpand: (Int) -> Unit,
    onSavingsInfoClick: (String) -> Unit,
    removeOutOfStockItemsCallbacks: Any,
    clearBasketCallbacks: EmptyCartCallbacks,
    removeRegularItemsCallbacks: RemoveRegularItemsCallbacks,
    horizontalBannerState: HorizontalBannerState?,
    bannerCallbacks: HorizontalBannerCallbacks,
    isComposableSummaryWidgetEnabled: Boolean,
    basketUuid: UUID,
) {
    // The card configuration is obtained once per composition of this content and shared by every
    // group's rows.
    val cardConfig = rememberCardConfig()
    LazyColumn {
        // checkoutGroups wants expansion keyed by groupType, but the caller keeps it by index.
        // Each group's type maps to the state at its index, or false when that index is absent.
        // For example, groups [A, B] with states {1: true} give {A's type: false, B's type: true}.
        // If two groups share a groupType, the later group's state wins. A tapped group is found
        // again with indexOf, which gives the first equal group's index, or -1 for a group that is
        // not in the list.
        checkoutGroups(
            groups = groups,
            isExpandedMap = groups.withIndex().associate { (index, group) -> group.groupType to (groupExpandStates[index] ?: false) },
            callbacks = productCallbacks,
            cardConfig = cardConfig,
            onGroupExpandClicked = { group -> onGroupExpand(groups.indexOf(group)) },
            uuid = basketUuid,
        )
    }
}

/**
 * The split basket with its one regular group: the group's title, products and summary (`singleCheckoutGroupContent`).
 */
@Suppress("LongParameterList", "UnusedParameter")
@Composable
internal fun BasketSplitWithSingleCheckoutGroup(
    group: BasketSplitGroupUI.Regular,
    failedPayments: Any?,
    isEmptyTrolleyLoading: Boolean,
    isClearBasketDialogVisible: Boolean,
    screenId: Int,
    isRemoveSmartShopItemsLoading: Boolean,
    isRemoveSmartShopItemsDialogVisible: Boolean,
    isRemoveRegularItemsVisible: Boolean,
    isRemoveRegularItemsDialogVisible: Boolean,
    productCallbacks: ProductCallbacks,
    onFailedPaymentClick: (List<String>) -> Unit,
    onCheckoutClick: suspend (CheckoutUiData) -> Unit,
    onSavingsInfoClick: (String) -> Unit,
    emptyBasketCallbacks: EmptyCartCallbacks,
    removeRegularItemsCallbacks: RemoveRegularItemsCallbacks,
    removeSmartShopItemsCallbacks: RemoveSmartShopItemsCallbacks,
    horizontalBannerState: HorizontalBannerState?,
    bannerCallbacks: HorizontalBannerCallbacks,
    isComposableSummaryWidgetEnabled: Boolean,
    basketUuid: UUID,
) {
    // This builds the same kind of card configuration as the multi-group content.
    val cardConfig = rememberCardConfig()
    LazyColumn {
        // Only the one regular group fills the list, so no expansion map or expand callback is
        // passed.
        singleCheckoutGroupContent(
            group = group,
            callbacks = productCallbacks,
            cardConfig = cardConfig,
            uuid = basketUuid,
        )
    }
}
