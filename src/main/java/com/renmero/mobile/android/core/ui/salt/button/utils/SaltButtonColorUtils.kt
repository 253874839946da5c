/*
 * Resolves a SaltButtonType's colour resource ids into the border and colour set that a Material
 * button draws with. Border colour depends on the enabled and pressed flags. Button colours depend
 * on the pressed flag and on a boolean resource that switches to fixed colours. Both functions
 * read resources, so they must run during composition.
 */
package com.renmero.mobile.android.core.ui.salt.button.utils

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.contrastColorValue
import com.renmero.mobile.android.core.ui.utils.rememberContrastColor

// Border colour follows the enabled and pressed state of the button.
@Composable
fun SaltButtonType.createBorderStroke(
    isEnabled: Boolean,
    isPressed: Boolean,
) = BorderStroke(
    width = dimensionResource(id = R.dimen.button_border_outline),
    color = when {
        // isEnabled is checked first, so every disabled button gets the disabled border, pressed
        // or not.
        isEnabled && !isPressed -> colorResource(id = this.borderColor)
        isEnabled && isPressed -> colorResource(id = this.pressedBorderColor)
        else -> colorResource(id = this.disabledBorderColor)
    },
)

/**
 * Only the pressed flag is passed in. Material picks the disabled pair itself when the button is
 * disabled, so those colours are always built.
 */
@Composable
fun SaltButtonType.createButtonColors(
    isPressed: Boolean,
): ButtonColors {
    val isDisableButtonAccessibilityFeatureEnabled = booleanResource(R.bool.disable_button_accessibility_feature)
    val backgroundColor = colorResource(
        id = if (isPressed) this.pressedBackgroundColor else this.backgroundColor,
    )
    val enabledTextColor = colorResource(id = this.textColor)
    // The resource flag is checked before isLight, so isLight matters only when the flag is false.
    // With both false, the content colour contrasts with the background already chosen for the
    // pressed state.
    val contentColor = when {
        isDisableButtonAccessibilityFeatureEnabled && isPressed -> colorResource(id = this.disabledTextColor)
        isDisableButtonAccessibilityFeatureEnabled && !isPressed -> colorResource(id = this.pressedTextColor)
        this.isLight -> colorResource(id = this.pressedTextColor)
        else -> backgroundColor.rememberContrastColor()
    }
    // Without a fixed disabled colour, pick one that contrasts with the disabled background.
    val disabledContentColor = if (this.isLight || isDisableButtonAccessibilityFeatureEnabled) {
        // Light types, or the flag, take the fixed pressedIconColor and skip the contrast
        // calculation.
        colorResource(id = this.pressedIconColor)
    } else {
        val defaultDisabledTextColor = colorResource(id = R.color.button_content_disabled)
        val alternativeColor = SaltTheme.colors.saltColor02
        // Keyed on enabledTextColor, the disabled background, and on the two candidate colours, so
        // a theme change recomputes the result.
        remember(enabledTextColor, defaultDisabledTextColor, alternativeColor) {
            Color(
                enabledTextColor.value.contrastColorValue(
                    defaultDisabledTextColor.value,
                    alternativeColor.value,
                ),
            )
        }
    }

    // The text colour resource doubles as the disabled background, which is why the disabled
    // content colour is contrasted against it.
    return ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = enabledTextColor,
        disabledContentColor = disabledContentColor,
    )
}
