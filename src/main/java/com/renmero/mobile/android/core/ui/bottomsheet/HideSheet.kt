/*
 * Hides the sheet without setting a click flag, so the dismissal reaches the fallback branch.
 */
package com.renmero.mobile.android.core.ui.bottomsheet

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
