/*
 * Confirming the smart shop removal dialog only clears its visibility flag in the UI state.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

internal suspend fun BasketSplitViewModel.onRemoveSmartShopDialogConfirmAction() {
    uiStateFlow.update {
        it.copy(showRemoveSmartShopItemsDialog = false)
    }
}
