/*
 * Dismissing the remove-regulars dialog clears the same flag that confirming clears.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

internal suspend fun BasketSplitViewModel.onRemoveRegularItemsDialogDismissAction() {
    uiStateFlow.update {
        it.copy(showRemoveRegularItemsDialog = false)
    }
}
