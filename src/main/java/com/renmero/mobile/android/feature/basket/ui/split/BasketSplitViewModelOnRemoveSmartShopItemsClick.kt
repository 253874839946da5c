/*
 * Shows the smart shop removal dialog by setting its flag, which the confirm and dismiss handlers
 * clear.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

internal suspend fun BasketSplitViewModel.onRemoveSmartShopItemsClickAction() {
    uiStateFlow.update {
        it.copy(showRemoveSmartShopItemsDialog = true)
    }
}
