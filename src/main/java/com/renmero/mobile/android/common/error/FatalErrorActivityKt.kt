/*
 * Renders the fatal error as a Material alert dialog with a fixed error title, the given message
 * and one Close button that calls onClose.
 */
package com.renmero.mobile.android.common.error

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
internal fun FatalErrorDialog(errorMessage: String, onClose: () -> Unit) {
    // The empty onDismissRequest ignores back presses and outside taps, so only the Close button
    // leaves the dialog.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(onClick = onClose) {
                Text(stringResource(R.string.common_actionClose))
            }
        },
        title = {
            Text(stringResource(R.string.common_lblError), style = SaltTypography.labelMedium)
        },
        text = {
            Text(errorMessage, style = SaltTypography.subtitle)
        },
    )
}
