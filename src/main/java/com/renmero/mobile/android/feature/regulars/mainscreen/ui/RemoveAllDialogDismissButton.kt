/*
 * Draws the dismiss button of the remove-all dialog, labelled by dismissButtonLabel.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
private fun RemoveAllDialogDismissButton(onDismiss: () -> kotlin.Unit) {
    // The click calls onDismiss directly with no other action, and the test tag lets UI tests find
    // it.
    TextButton(
        onClick = onDismiss,
        modifier = Modifier.testTag("remove_all_dialog_dismiss"),
    ) { dismissButtonLabel() }
}
