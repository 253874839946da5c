/*
 * Renders a top-aligned empty or error state: a headline title with an optional icon, then an
 * optional caption and up to two full-width buttons. Each optional part appears only when its text
 * or resource is non-null. The primary button is disabled unless primaryEnabled is true.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renmero.mobile.android.core.ui.InlineIcon
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextWithIcon
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * The color parameter tints only the icon. Its default applies the ambient content alpha to the
 * ambient content colour.
 */
@Composable
fun EmptyOrError(
    title: String,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    color: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    description: String? = null,
    primaryText: String? = null,
    secondaryText: String? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    primaryEnabled: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        TextWithIcon(
            text = title,
            textStyle = SaltTypography.headline,
            icon = iconRes?.let {
                // A null iconRes makes icon null, so TextWithIcon gets no icon.
                InlineIcon(res = iconRes, color = color)
            }
        )
        // An empty but non-null description still adds a Text with its top padding.
        description?.let {
            Text(
                modifier = Modifier.padding(top = Spacing.spacing6),
                style = SaltTypography.caption,
                text = description
            )
        }
        // Because primaryEnabled defaults to false, callers must pass true as well as primaryText
        // to get an enabled button.
        primaryText?.let {
            SaltButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing7),
                text = primaryText,
                type = SaltButtonType.Primary,
                isDisabled = !primaryEnabled,
                onClick = onPrimaryClick
            )
        }
        // The secondary button has no enabled flag, and its click defaults to a no-op.
        secondaryText?.let {
            SaltButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing5),
                text = secondaryText,
                type = SaltButtonType.PrimaryLight,
                onClick = onSecondaryClick
            )
        }
    }
}
