package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

private suspend fun BasketSplitViewModel.onRemoveSmartShopItemsClick() {
    // Opens the smart shop dialog without reporting analytics.
    uiStateFlow.update {
        it.copy(showRemoveSmartShopDialog = true)
    }
}
