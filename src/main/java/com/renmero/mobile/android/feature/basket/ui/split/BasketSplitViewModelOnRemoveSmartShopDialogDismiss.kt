package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

private suspend fun BasketSplitViewModel.onRemoveSmartShopDialogDismiss() {
    // Hides the smart shop dialog the same way as confirm.
    uiStateFlow.update {
        it.copy(showRemoveSmartShopDialog = false)
    }
}
