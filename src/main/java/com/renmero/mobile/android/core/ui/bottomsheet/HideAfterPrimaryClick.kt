/*
 * Sets the primary-click flag before hiding the sheet, so the hide that follows counts as a
 * primary action.
 */
package com.renmero.mobile.android.core.ui.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun hideAfterPrimaryClick(
    sheetState: ModalBottomSheetState,
    hideRequested: MutableState<Boolean>
) {
    hideRequested.value = true
    sheetState.hide()
}
