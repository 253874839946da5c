/*
 * Lays out the Compose body of the invalid-slot bottom sheet: a warning title with a close icon, a
 * description, and two full-width buttons stacked vertically. The content holds no state of its
 * own. Each user action is reported only through one of two callbacks, which leaves dismissal and
 * any result handling to the caller. The file-level JvmName sets the generated JVM class name to
 * InvalidSlotBottomSheetDialogKt, so Java references use that name rather than one derived from
 * this file's name.
 */
@file:JvmName("InvalidSlotBottomSheetDialogKt")

package com.renmero.mobile.android.lib.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.lib.checkout.R

/**
 * onSecondaryClick is wired to both the title's close icon and the cancel button, so both exits
 * behave the same. onPrimaryClick fires only from the select-new-slot button.
 */
@Composable
internal fun InvalidSlotBottomSheetContent(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    Column(modifier = Modifier.background(colorResource(id = R.color.core_common_blue_25)), verticalArrangement = Arrangement.Top) {
        bottomSheetTitle(
            text = stringResource(id = R.string.checkout_invalid_slot_dialog_title),
            icon = BottomSheetTitleIcon(res = R.drawable.salt_warning, null),
            onClose = onSecondaryClick
        )

        Spacer(modifier = Modifier.height(height = Spacing.spacing1()))

        Text(
            text = stringResource(id = R.string.checkout_invalid_slot_dialog_description),
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.global_spacing))
        )

        // This spacer and the next one add up to a single gap of spacing6 plus spacing5 between
        // the description and the first button.
        Spacer(modifier = Modifier.height(height = Spacing.spacing6()))

        Spacer(modifier = Modifier.height(height = Spacing.spacing5()))

        SaltButton(
            text = stringResource(id = R.string.checkout_invalid_slot_dialog_select_new_slot),
            type = SaltButtonType.Primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.global_spacing)),
            onClick = onPrimaryClick
        )

        // A small spacing1 gap separates the primary and secondary buttons.
        Spacer(modifier = Modifier.height(height = Spacing.spacing1()))

        SaltButton(
            text = stringResource(id = R.string.checkout_invalid_slot_dialog_cancel),
            type = SaltButtonType.Secondary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.global_spacing)),
            onClick = onSecondaryClick
        )

        // A trailing spacing6 gap keeps the cancel button off the bottom edge of the sheet.
        Spacer(modifier = Modifier.height(height = Spacing.spacing6()))
    }
}

/**
 * Wraps the content in SaltTheme, as the dialog does, with no-op callbacks, so the preview renders
 * the same theming without any actions.
 */
@Preview
@Composable
private fun InvalidSlotBottomSheetContentPreview() {
    SaltTheme(
        content = {
            InvalidSlotBottomSheetContent(onPrimaryClick = {}, onSecondaryClick = {})
        }
    )
}
