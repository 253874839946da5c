/*
 * Asks the user to confirm clearing the basket in a titled dialog with confirm and dismiss
 * buttons.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun ClearBasketConfirmationDialog(
    dismissAction: () -> Unit,
    requestRemoveAllAction: () -> Unit
) {
    // Confirming calls the remove-all action first and then dismissAction, so the caller closes
    // the dialog either way; tapping outside or pressing back also calls dismissAction.
    AlertDialog(
        onDismissRequest = dismissAction,
        confirmButton = {
            TextButton(onClick = {
                requestRemoveAllAction()
                dismissAction()
            }) {
                confirmButtonText()
            }
        },
        dismissButton = {
            TextButton(onClick = dismissAction) {
                dismissButtonText()
            }
        },
        title = {
            titleText()
        }
    )
}
