/*
 * A suspend effect that watches the sheet's visibility and asks the callbacks for a refresh
 * whenever visibility reads false; collection runs until the coroutine is cancelled.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow

private class OptionSelectionRefreshEffect(
    private val sheetState: ModalBottomSheetState,
    private val callbacks: CarrierBookSlotCallbacks,
) : (suspend () -> Unit) {

    override suspend fun invoke() {
        // Refresh each time the sheet turns hidden.
        return snapshotFlow { sheetState.isVisible }.collect { show ->
            if (show) return@collect
            callbacks.onRefreshClicked()
        }
    }
}
