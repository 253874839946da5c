/*
 * Dismissing the smart shop removal dialog clears the same flag that confirming clears.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

internal suspend fun BasketSplitViewModel.onRemoveSmartShopDialogDismissAction() {
    uiStateFlow.update {
        it.copy(showRemoveSmartShopItemsDialog = false)
    }
}
