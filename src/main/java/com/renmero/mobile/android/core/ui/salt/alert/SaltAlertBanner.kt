/*
 * Draws a full-width alert banner with rounded corners. The banner's type sets its background,
 * border, icon and icon colours. The config sets the text style and the vertical padding. Only an
 * M config can add a leading icon and an action button below the text, so any other config shows
 * the text alone. Clip, background and border share one shape, and padding is applied last so that
 * the content sits inside the outline.
 */
package com.renmero.mobile.android.core.ui.salt.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerConfig
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerType
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Design system composable function implementation for an alert banner component.
 *
 * Use it to show text messages alone or when it's important to highlight important content.
 * The banner variant is handled by [type] parameter.
 *
 * Most minimal usage:
 * SaltAlertBanner(type = [SaltAlertBannerType.Warning],
 *                 text = "Note: All plastic bags will be charged.")
 *
 * @param modifier default: [Modifier]
 * @param text text of the alert
 * @param type variant of the component
 * @param config config of optional parts of the component (default: [SaltAlertBannerConfig.defaultConfig])
 */

@Composable
public fun SaltAlertBanner(
    modifier: Modifier = Modifier,
    text: String,
    type: SaltAlertBannerType,
    config: SaltAlertBannerConfig = SaltAlertBannerConfig.defaultConfig,
) {
    // The text style and the vertical padding are both chosen from the same config, so the M
    // branch gets the larger subtitle text and the larger vertical padding together.
    val textStyle = when (config) {
        is SaltAlertBannerConfig.M -> SaltTypography.subtitle
        SaltAlertBannerConfig.S -> SaltTypography.label
    }
    // The horizontal padding is fixed for every config; only the vertical padding differs,
    // spacing5 for M and spacing3 otherwise.
    val paddingHorizontal = Spacing.spacing5
    val paddingVertical = when (config) {
        is SaltAlertBannerConfig.M -> Spacing.spacing5
        SaltAlertBannerConfig.S -> Spacing.spacing3
    }
    val elementsSpacing = Spacing.spacing3
    // This single shape is reused for both the clip and the border, so the fill and the outline
    // follow the same rounded corners.
    val rowShape = RoundedCornerShape(dimensionResource(id = 2131165357))

    // The modifier order matters here. Clip comes before background so the colour is cut to the
    // corners. Padding comes after border so the content is inset from the outline instead of
    // overlapping it.
    Row(
        modifier = modifier.fillMaxWidth()
            .clip(rowShape)
            .background(colorResource(id = type.backgroundColor))
            .border(
                width = dimensionResource(id = 2131165268),
                color = colorResource(id = type.borderColor),
                shape = rowShape
            )
            .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
        horizontalArrangement = Arrangement.spacedBy(space = elementsSpacing),
    ) {
        // The icon needs both an M config and showIcon set to true; in every other case the row
        // starts directly with the text column.
        if (config is SaltAlertBannerConfig.M && config.showIcon) {
            // The contentDescription is null, so accessibility services skip the icon and only the
            // text is announced.
            Icon(
                painter = painterResource(id = type.icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = 2131165271)),
                tint = colorResource(id = type.iconColor),
            )
        }
        // The spacedBy gap only becomes visible when a button follows the text.
        Column(verticalArrangement = Arrangement.spacedBy(space = Spacing.spacing5)) {
            Text(
                text = text,
                color = SaltTheme.colors.saltColor01,
                style = textStyle,
            )
            // The smart cast to M is what gives access to button. A null button leaves only the
            // text, and any button shown always uses the SecondaryLight type and S size, whatever
            // the banner type.
            if (config is SaltAlertBannerConfig.M) {
                config.button?.let {
                    SaltButton(
                        text = it.text,
                        type = SaltButtonType.SecondaryLight,
                        size = SaltButtonSize.S,
                        onClick = it.onClick,
                    )
                }
            }
        }
    }
}
