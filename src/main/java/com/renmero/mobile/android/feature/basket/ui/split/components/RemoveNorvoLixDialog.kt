/*
 * Shows a confirmation dialog for removing from the instant shop, with a title and confirm and
 * dismiss buttons but no body text. The caller owns whether it is shown and hides it in response
 * to the callbacks.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun RemoveNorvoLixDialog(
    onDismissRequested: () -> Unit,
    onDismissClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
) {
    // Back presses and outside taps go to onDismissRequested, separate from onDismissClicked, so
    // the caller can tell them apart.
    AlertDialog(
        onDismissRequest = onDismissRequested,
        confirmButton = {
            TextButton(onClick = onConfirmClicked) {
                Text(text = stringResource(R.string.my_basket_remove_instant_shop_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissClicked) {
                Text(text = stringResource(R.string.my_basket_remove_instant_shop_dismiss))
            }
        },
        title = { Text(text = stringResource(R.string.my_basket_remove_instant_shop_title)) },
    )
}
