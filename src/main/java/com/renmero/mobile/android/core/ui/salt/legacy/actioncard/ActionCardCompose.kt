/*
 * Draws the Compose form of the action card as a SaltBox holding a column: a title row with an
 * optional icon, an optional caption subtitle, and a full-width primary button. A null icon or
 * subtitle is left out of the layout rather than shown empty.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.actioncard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.InlineIcon
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextWithIcon
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun ActionCard(
    modifier: Modifier,
    title: String,
    @DrawableRes iconRes: Int? = null,
    subtitle: CharSequence? = null,
    buttonLabel: String,
    buttonClickListener: () -> Unit,
) {
    SaltBox(modifier = modifier) {
        Column(verticalArrangement = Arrangement.Top) {
            // InlineIcon is built only when iconRes is non-null; otherwise TextWithIcon gets a
            // null icon.
            TextWithIcon(
                text = title,
                textStyle = SaltTypography.labelMedium,
                icon = iconRes?.let { InlineIcon(res = it) },
            )
            subtitle?.let {
                // toString drops any spans from a styled subtitle, and the same plain string
                // becomes the content description, so a screen reader reads this text.
                Text(
                    text = subtitle.toString(),
                    modifier = Modifier.padding(top = Spacing.spacing5).semantics {
                        contentDescription = subtitle.toString()
                    },
                    style = SaltTypography.caption,
                )
            }
            // The spacing6 top padding separates the button from whatever comes before it, the
            // subtitle or the title; each click goes straight to buttonClickListener.
            SaltButton(
                modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacing6),
                text = buttonLabel,
                type = SaltButtonType.Primary,
                onClick = buttonClickListener,
            )
        }
    }
}
