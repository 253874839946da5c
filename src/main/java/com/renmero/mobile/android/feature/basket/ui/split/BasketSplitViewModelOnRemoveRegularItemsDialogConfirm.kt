/*
 * Confirming the remove-regulars dialog only clears its visibility flag in the UI state.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

internal suspend fun BasketSplitViewModel.onRemoveRegularItemsDialogConfirmAction() {
    uiStateFlow.update {
        it.copy(showRemoveRegularItemsDialog = false)
    }
}
