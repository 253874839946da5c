/*
 * Renders a boxed panel that stacks a caption title, a fixed date line and a full-width
 * primary-light button from top to bottom. Tapping the button invokes the caller's onClick.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * The caller's modifier applies only to the outer SaltBox. The column and its children use their
 * own modifiers.
 */
@Composable
fun EditOrder(modifier: Modifier, onClick: () -> Unit) {
    SaltBox(modifier = modifier) {
        Column(verticalArrangement = Arrangement.Top) {
            Text(text = stringResource(id = R.string.modify_order_panel_title), style = SaltTypography.caption)

            // The gap after the title uses spacing5, and the gap before the button uses the wider
            // spacing6.
            Spacer(modifier = Modifier.height(Spacing.spacing5))

            // The date is a literal rather than a parameter, so every call shows the same text.
            Text(text = "Sun 07 Feb 23:00", style = SaltTypography.bodyLarge)

            Spacer(modifier = Modifier.height(Spacing.spacing6))

            // The onClick handler is passed through unchanged, so any handler the caller supplies
            // runs directly on each tap.
            SaltButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.modify_order_btn),
                type = SaltButtonType.PrimaryLight,
                onClick = onClick,
            )
        }
    }
}
