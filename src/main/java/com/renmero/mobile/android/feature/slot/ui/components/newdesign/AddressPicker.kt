/*
 * Draws an "Address" label above a full-width bordered box that shows one line of the given
 * address and a trailing icon. A tap anywhere on the box goes to onClick. The caller's modifier
 * applies only to the outer column, so it sizes and places the whole picker.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.slot.ui.NoOpAction

@Composable
internal fun AddressPicker(
    value: AnnotatedString,
    modifier: Modifier,
    onClick: NoOpAction,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "Address",
            style = SaltTypography.getButtonBold(),
        )
        Spacer(Modifier)
        // Filling the width makes the whole row a tap target, not just the text.
        SaltBox(
            modifier = Modifier.fillMaxWidth(),
            showBorder = true,
            onClick = onClick,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight with fill = false lets the text shrink to leave room for the icon but
                // never stretch, so a short address keeps the icon right beside it. A long address
                // is cut to one line ending in an ellipsis.
                Text(
                    text = value,
                    modifier = Modifier
                        .testTag("address_picker_test_tag")
                        .weight(1f, fill = false),
                    style = SaltTypography.getSubtitle(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A null contentDescription gives the icon no accessibility label, so screen
                // readers only read the address text.
                Icon(
                    modifier = Modifier,
                    // drawable resource id
                    painter = painterResource(2131230852),
                    contentDescription = null,
                )
            }
        }
    }
}
