package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

private suspend fun BasketSplitViewModel.onRemoveRegularItemsDialogDismiss() {
    // Hides the regulars dialog the same way as confirm.
    uiStateFlow.update {
        it.copy(showRemoveRegularItemsDialog = false)
    }
}
