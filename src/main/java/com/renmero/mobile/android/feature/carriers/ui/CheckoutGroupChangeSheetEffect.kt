/*
 * A suspend effect that keeps a modal bottom sheet in step with the view state: it shows the sheet
 * while showOtherCheckoutGroupChangeDialog is true and otherwise hides it.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.material.ModalBottomSheetState

internal class CheckoutGroupChangeSheetEffect(
    private val viewState: CarrierBookSlotViewState,
    private val sheetState: ModalBottomSheetState,
) : (suspend () -> Unit) {

    override suspend fun invoke() {
        // Both branches suspend, so the effect finishes only after the sheet call returns.
        return if (viewState.showOtherCheckoutGroupChangeDialog) {
            return sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}
