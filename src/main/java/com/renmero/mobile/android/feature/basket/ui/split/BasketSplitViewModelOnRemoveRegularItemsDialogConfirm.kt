package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

private suspend fun BasketSplitViewModel.onRemoveRegularItemsDialogConfirm() {
    // Hides the regulars dialog; other state fields are left as they are.
    uiStateFlow.update {
        it.copy(showRemoveRegularItemsDialog = false)
    }
}
