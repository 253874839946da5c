/*
 * Draws a themed Material button that shows either a progress spinner or an optional icon followed
 * by optional text. SaltButton chooses the horizontal padding, sets the accessibility semantics
 * and turns loading or disabled into a single enabled flag for SaltButtonContainer. The container
 * wraps the Material Button with minimum sizes that depend on the button size, a fixed elevation,
 * and a border and colors taken from the button type and the pressed state. Inside it,
 * SaltButtonLoading replaces the content while loading; otherwise SaltButtonContent lays out the
 * icon and text, hiding the text from screen readers so the row's description is read instead.
 */
package com.renmero.mobile.android.core.ui.salt.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltIconSize
import com.renmero.mobile.android.core.ui.salt.button.utils.createBorderStroke
import com.renmero.mobile.android.core.ui.salt.button.utils.createButtonColors
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Public entry point; type is the only required argument, and leaving out both text and iconRes
 * yields a button with no visible content.
 */
@Composable
fun SaltButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    contentDescription: String? = null,
    type: SaltButtonType,
    size: SaltButtonSize = SaltButtonSize.M,
    buttonIconSize: SaltIconSize = SaltIconSize.M,
    isLoading: Boolean = false,
    isDisabled: Boolean = false,
    @DrawableRes
    iconRes: Int? = null,
    onClick: () -> Unit = { },
) {
    SaltTheme {
        // Size M always gets spacing5; any other size gets spacing3 when there is no text (icon
        // only) and spacing5 otherwise. For example, a non-M button with text "" gets spacing3,
        // while one with "OK" gets spacing5. The same value also sets the gap between the icon and
        // the text.
        val padding = if (size == SaltButtonSize.M) {
            Spacing.spacing5
        } else if (text == null || text.isEmpty()) {
            Spacing.spacing3
        } else {
            Spacing.spacing5
        }

        // Merging descendants makes the whole button one accessibility node with the Button role;
        // it is marked disabled under the same condition that sets enabled to false below.
        val loadingModifier = modifier.semantics(mergeDescendants = true) {
            role = Role.Button
            if (isLoading || isDisabled) disabled()

            // An assertive live region makes screen readers announce the spinner's loading
            // description as soon as it appears.
            if (isLoading) {
                liveRegion = LiveRegionMode.Assertive
            }
        }

        SaltButtonContainer(
            modifier = loadingModifier,
            buttonType = type,
            buttonSize = size,
            horizontalPadding = padding,
            enabled = !isLoading && !isDisabled,
            onClick = onClick,
        ) {
            if (isLoading) {
                SaltButtonLoading()
            } else {
                // When contentDescription is null, the visible text is used as the spoken
                // description.
                SaltButtonContent(
                    text,
                    iconRes,
                    iconSize = buttonIconSize,
                    contentDescription ?: text,
                    spacing = padding,
                )
            }
        }
    }
}

@Suppress("LongParameterList", "ModifierMissing")
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SaltButtonContainer(
    modifier: Modifier,
    buttonType: SaltButtonType,
    buttonSize: SaltButtonSize,
    horizontalPadding: Dp,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // The remembered source is handed to Button so its pressed state can be observed; isPressed
    // then feeds the border and colors, and they recompose on each press and release.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()

    // Only size M uses the medium height and width dimens; every other size uses the normal ones.
    val minimumContentHeight = when {
        buttonSize == SaltButtonSize.M -> dimensionResource(id = R.dimen.saltButtonHeightMedium)
        else -> dimensionResource(id = R.dimen.saltButtonHeightNormal)
    }
    val minimumContentWidth = when {
        buttonSize == SaltButtonSize.M -> dimensionResource(id = R.dimen.saltButtonMediumMinimumWidth)
        else -> dimensionResource(id = R.dimen.saltButtonNormalMinimumWidth)
    }

    // Turning off minimum interactive enforcement lets the button keep the dimen-based minimum
    // sizes instead of being enlarged to the Material touch-target minimum.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(
                minWidth = minimumContentWidth,
                minHeight = minimumContentHeight,
            ),
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = ButtonDefaults.elevation(
                defaultElevation = dimensionResource(id = R.dimen.saltButtonElevation),
                pressedElevation = dimensionResource(id = R.dimen.saltButtonElevation),
                disabledElevation = dimensionResource(id = R.dimen.saltButtonElevation),
            ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.saltButtonCornerSize)),
            border = buttonType.createBorderStroke(enabled, isPressed.value),
            colors = buttonType.createButtonColors(isPressed.value),
            contentPadding = PaddingValues(
                start = horizontalPadding,
                top = Spacing.spacing1,
                end = horizontalPadding,
                bottom = Spacing.spacing1,
            ),
            content = content,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SaltButtonContent(text: String?, @DrawableRes icon: Int?, iconSize: SaltIconSize, contentDescription: String?, spacing: Dp) {
    // The description sits on the Row itself; a null description becomes an empty string rather
    // than being omitted.
    val textDescriptionModifier = Modifier.semantics {
        this.contentDescription = contentDescription.orEmpty()
    }
    Row(
        modifier = textDescriptionModifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This local shadows the iconSize parameter: M maps to the medium icon dimen and any other
        // value to the normal one.
        val iconSize = when {
            iconSize == SaltIconSize.M -> dimensionResource(id = R.dimen.saltButtonIconSizeMedium)
            else -> dimensionResource(id = R.dimen.saltButtonIconSizeNormal)
        }
        icon?.let {
            val imageModifier = Modifier.size(size = iconSize)
            // The icon has no description of its own because the Row's description covers the
            // whole content.
            Icon(painterResource(id = it), contentDescription = null, modifier = imageModifier)
        }
        text?.let {
            // A boolean resource decides whether the label is shown in uppercase, so this can
            // change with resource configuration without changing code.
            val textToUse = if (booleanResource(id = R.bool.capitalise)) it.uppercase() else it
            val textModifier = Modifier.semantics {
                // Text is not meaningful to screen readers here, use contentDescription as real description of this UI element
                invisibleToUser()
            }
            Text(
                text = textToUse,
                modifier = textModifier,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = SaltTypography.overline,
            )
        }
    }
}

@Composable
internal fun SaltButtonLoading() {
    val loadingContentDescription = stringResource(id = R.string.button_loading_content_description)
    // The spinner always uses the medium icon size, whatever the button size, and takes its stroke
    // width and color from resources.
    val strokeWidth = dimensionResource(id = R.dimen.saltButtonIcon_stroke_width)
    val color = colorResource(id = R.color.wicket)
    val imageModifier = Modifier
        .size(size = dimensionResource(id = R.dimen.saltButtonIconSizeMedium))
        .clearAndSetSemantics {
            contentDescription = loadingContentDescription
        }
    CircularProgressIndicator(modifier = imageModifier, color = color, strokeWidth = strokeWidth)
}
