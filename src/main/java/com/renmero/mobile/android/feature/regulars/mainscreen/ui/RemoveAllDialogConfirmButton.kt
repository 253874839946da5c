/*
 * Draws the confirm button of the remove-all dialog, labelled by confirmButtonLabel.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
private fun RemoveAllDialogConfirmButton(onConfirm: () -> kotlin.Unit, onDismiss: () -> kotlin.Unit) {
    // The click runs onConfirm before onDismiss, so the confirm action starts before the dialog is
    // told to close; the test tag lets UI tests find it.
    TextButton(
        onClick = {
            onConfirm()
            onDismiss()
        },
        modifier = Modifier.testTag("remove_all_dialog_confirm"),
    ) { confirmButtonLabel() }
}
