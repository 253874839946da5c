/*
 * Folds each emitted list of basket split groups into the view model's UI state. It clears the
 * loading and error flags, carries over expanded flags by index, and decides whether to offer
 * removing smart shop items and regular items. After the update it triggers the
 * delivery-price-changed notice when a regular group reports a changed price.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CartGroupsCollector(private val viewModel: BasketSplitViewModel) : FlowCollector<List<BasketSplitGroupUI>> {

    override suspend fun emit(value: List<BasketSplitGroupUI>) {
        val basketGroups = value
        viewModel.uiStateFlow.update {
            // sellingType is whether the remove-smart-shop-items option is shown. For example,
            // basket product ids {A, B} against smart shop ids {A, B, C} leave an empty
            // difference, giving HideAndInvalidate; ids {A, D} leave {D}, giving Show.
            val sellingType = when (
                val result = run {
                    val smartShopItems = viewModel.smartShopItems
                    when {
                        smartShopItems == null || smartShopItems.isEmpty() -> ShowRemoveSmartShopItemsResult.Hide
                        // The basket holds nothing but smart shop items
                        (basketGroups.flatMap { it.items }.map { it.retailerProductId }.toSet() - smartShopItems.map { it.id }.toSet()).isEmpty() -> ShowRemoveSmartShopItemsResult.HideAndInvalidate
                        else -> ShowRemoveSmartShopItemsResult.Show
                    }
                }
            ) {
                ShowRemoveSmartShopItemsResult.Show -> true
                ShowRemoveSmartShopItemsResult.Hide -> false
                ShowRemoveSmartShopItemsResult.HideAndInvalidate -> {
                    // Clearing the stored list makes later emissions take the Hide branch until
                    // smartShopItems is set again.
                    viewModel.smartShopItems = null
                    false
                }
            }
            // Both conditions are needed: at least one item with a non-null regular and the
            // REGULARS flag. The flag is only checked when such an item exists.
            val showRegulars = basketGroups.any { group -> group.items.any { it.regular != null } } &&
                viewModel.isFeatureEnabled(FeatureFlag.REGULARS)
            // Each group keeps its earlier expanded state by its position. New groups start
            // collapsed, and positions no longer present are dropped.
            it.copy(
                checkoutGroups = basketGroups,
                isLoading = false,
                errorDuringCartFetch = false,
                checkoutGroupExpandedMap = basketGroups.indices.associateWith { index ->
                    it.checkoutGroupExpandedMap[index] ?: false
                },
                showRemoveSmartShopItems = sellingType,
                showRemoveRegularItems = showRegulars,
            )
        }.takeIf { basketGroups.any { group -> group is BasketSplitGroupUI.Regular && group.checkoutUiData.deliveryPriceChanged } }?.apply {
            // This runs after the state update, and only when some Regular group has
            // deliveryPriceChanged set; other group types never trigger it.
            viewModel.showDeliveryPriceChanged()
        }
    }
}
