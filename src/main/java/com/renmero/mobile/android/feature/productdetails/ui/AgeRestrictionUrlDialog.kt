/*
 * Shows a modal age check over a dimmed backdrop. It has a title, a message built from the
 * required age, and two full-width buttons for verifying age or going back. Back-press and
 * outside-tap dismissal are turned off and onDismiss does nothing, so the dialog closes only when
 * a caller acts on one of the two callbacks. The system back press goes to the same onBackPressed
 * callback as the secondary button.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.dialog.SaltDialog
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R

@Composable
internal fun AgeRestrictionUrlDialog(
    onVerifyAgeClicked: () -> Unit,
    onBackPressed: () -> Unit,
    age: Int
) {
    // Emitted ahead of SaltDialog to dim the content that the dialog covers.
    DialogBackground()
    SaltDialog(
        onDismiss = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.age_restriction_dialog_title),
                style = SaltTypography.display
            )

            Spacer(
                modifier = Modifier.height(Spacing.spacing5 + Spacing.spacing6)
            )

            // The age argument fills the format placeholder in the string resource.
            Text(
                text = stringResource(
                    id = R.string.age_restriction_dialog_text,
                    age
                ),
                style = SaltTypography.subtitle
            )

            Spacer(
                modifier = Modifier.height(Spacing.spacing7)
            )

            SaltButton(
                onClick = onVerifyAgeClicked,
                text = stringResource(R.string.age_restriction_dialog_verify),
                modifier = Modifier.fillMaxWidth(),
                type = SaltButtonType.Primary
            )

            Spacer(
                modifier = Modifier.height(Spacing.spacing5)
            )

            SaltButton(
                onClick = onBackPressed,
                text = stringResource(R.string.age_restriction_dialog_back),
                modifier = Modifier.fillMaxWidth(),
                type = SaltButtonType.Secondary
            )

        }
        // Placed inside the dialog content, so back presses still reach onBackPressed while
        // dismissOnBackPress is false.
        BackHandler(onBack = onBackPressed)
    }
}

@Composable
private fun DialogBackground() {
    // The colour is ARGB black with alpha 0xBF, about 75% opaque, and it fills all the available
    // space.
    Box(
        Modifier
            .background(Color(0xBF000000))
            .fillMaxSize()
    )
}
