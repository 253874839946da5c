/*
 * Shows a confirmation dialog for removing regular items, using a Material AlertDialog with
 * confirm and dismiss text buttons. The caller gets three separate callbacks, so it can tell a
 * confirm tap, a dismiss-button tap and a dismissal from outside the buttons apart.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renmero.mobile.android.feature.basket.R

@Composable
@Suppress("DEPRECATION")
internal fun RemoveRegularItemsDialog(
    onDismissRequested: () -> Unit,
    onDismissClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
) {
    // Button labels are built as RowScope lambdas because TextButton takes its content as a
    // RowScope composable.
    val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.remove_regular_items_confirmation_dialog_confirm_button_text))
    }
    val dismissButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.remove_regular_items_confirmation_dialog_dismiss_button_text))
    }
    // The header, description and info text all go into the title slot as one column, and the
    // dialog's text slot is left unused. A 16 dp spacer separates the info line from the
    // description above it.
    val titleText = @Composable {
        Column {
            Text(
                fontSize = 17.sp,
                text = stringResource(id = R.string.remove_regular_items_confirmation_dialog_header)
            )
            Text(
                fontSize = 15.sp,
                fontWeight = FontWeight.W400,
                text = stringResource(id = R.string.remove_regular_items_confirmation_dialog_description)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                fontSize = 15.sp,
                fontWeight = FontWeight.W400,
                text = stringResource(id = R.string.remove_regular_items_confirmation_dialog_info)
            )
        }
    }

    AlertDialog(
        onDismissRequest = onDismissRequested,
        confirmButton = {
            TextButton(content = confirmButtonText, onClick = onConfirmClicked)
        },
        dismissButton = {
            TextButton(content = dismissButtonText, onClick = onDismissClicked)
        },
        title = titleText
    )
}
