/*
 * Draws a confirmation panel for deleting a product: a title bar with close and back actions, then
 * either a loading indicator or a prompt naming the product with remove and cancel buttons. It
 * keeps no state of its own. The caller decides which body shows through isLoading and handles
 * every tap through the four callbacks. It usually swaps isLoading to true after onConfirm and
 * back when the deletion settles.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.LoadingScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.pharmacyform.R

@Composable
internal fun DeleteConfirmationScreen(
    productName: String,
    isLoading: Boolean,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The whole panel sits inside SaltTheme, so the Salt button and typography below draw with its
    // values.
    SaltTheme {
        Column(
            modifier = Modifier.background(colorResource(id = R.color.color_neutral_70)),
            verticalArrangement = Arrangement.Top,
        ) {
            // The title is outside the isLoading branch, so close and back stay reachable while
            // the loader shows, and the title may wrap to three lines.
            bottomSheetTitle(
                text = stringResource(R.string.pharmacy_form_delete_confirmation_title),
                maxLines = 3,
                onClose = onCloseClick,
                onBackClick = onBackClick,
            )
            // While loading, the buttons are not composed at all, so onConfirm cannot fire a
            // second time until the caller clears isLoading.
            if (isLoading) {
                // Equal spacers above and below the loader give it a fixed band of room in place
                // of the prompt.
                Spacer(Modifier.height(Spacing.spacing7))
                LoadingScreen(
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(Spacing.spacing7))
            } else {
                DeleteConfirmationContent(
                    productName = productName,
                    onConfirm = onConfirm,
                    onCancel = onCancel,
                )
            }
        }
    }
}

/**
 * Holds the prompt body, shown only when the screen is not loading.
 */
@Composable
private fun DeleteConfirmationContent(
    productName: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(Spacing.spacing6),
        verticalArrangement = Arrangement.Top,
    ) {
        // productName fills the format argument of the subtitle string, so the prompt names the
        // product being removed.
        Text(
            text = stringResource(R.string.pharmacy_form_delete_confirmation_subtitle, productName),
            style = SaltTypography.caption,
        )
        // Confirm is the primary button and cancel the secondary, with the gap above cancel one
        // spacing step smaller than the gap above confirm.
        SaltButton(
            text = stringResource(R.string.pharmacy_form_delete_confirmation_remove_button),
            type = SaltButtonType.Primary,
            onClick = onConfirm,
            modifier =
                Modifier
                    .padding(top = Spacing.spacing6)
                    .fillMaxWidth(),
        )
        SaltButton(
            text = stringResource(R.string.pharmacy_form_delete_confirmation_cancel_button),
            type = SaltButtonType.Secondary,
            onClick = onCancel,
            modifier =
                Modifier
                    .padding(top = Spacing.spacing5)
                    .fillMaxWidth(),
        )
    }
}
