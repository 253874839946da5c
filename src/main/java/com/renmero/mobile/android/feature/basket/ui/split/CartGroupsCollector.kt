package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class CartGroupsCollector(private val viewModel: BasketSplitViewModel) : FlowCollector<List<BasketSplitGroupUI>> {

    override suspend fun emit(value: List<BasketSplitGroupUI>) {
        val basketGroups = value
        viewModel.state.update {
            // Show only when smart shop items exist and the basket also holds some other product.
            // For example, basket ids {1, 2} against smart shop ids {1, 2, 3} leave nothing over,
            // so the result is HideAndInvalidate.
            val sellingType = when (
                val result = run {
                    val smartShopItems = viewModel.smartShopItems
                    when {
                        smartShopItems == null || smartShopItems.isEmpty() -> ShowRemoveSmartShopItemsResult.Hide
                        // The basket holds nothing but smart shop items
                        (basketGroups.flatMap { it.getItemsDetailed() }.map { it.product.id }.toSet() - smartShopItems.map { it.id }.toSet()).isEmpty() -> ShowRemoveSmartShopItemsResult.HideAndInvalidate
                        else -> ShowRemoveSmartShopItemsResult.Show
                    }
                }
            ) {
                ShowRemoveSmartShopItemsResult.Show -> true
                ShowRemoveSmartShopItemsResult.Hide -> false
                ShowRemoveSmartShopItemsResult.HideAndInvalidate -> {
                    // The smart shop items are cleared, so later emissions take the Hide branch.
                    viewModel.smartShopItems = null
                    false
                }
            }
            // Regulars are shown only when a regulars group exists and the feature flag is on.
            val showRegulars = BasketSplitViewModel.regularsGroups(basketGroups).isNotEmpty() &&
                viewModel.featureFlags.isEnabled(FeatureFlag.REGULARS)
            // Each group keeps its earlier expanded state by group type. New groups start
            // collapsed, and types no longer present are dropped.
            it.copy(
                checkoutGroups = basketGroups,
                isLoading = false,
                hasEmptyBasket = false,
                checkoutGroupExpandedMap = basketGroups.associate { group ->
                    group.groupType to (it.checkoutGroupExpandedMap[group.groupType] ?: false)
                },
                showRemoveSmartShopItems = sellingType,
                showRegulars = showRegulars,
            )
        }.takeIf { basketGroups.any { group -> group is BasketSplitGroupUI.Regular && group.checkoutUiData.priceChanged } }?.apply {
            // Runs after the state update, and only when some Regular group reports a price
            // change.
            viewModel.showDeliveryPriceChanged()
        }
    }
}
