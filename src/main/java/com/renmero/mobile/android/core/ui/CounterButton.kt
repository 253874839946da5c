/*
 * Draws a flat Material button whose content is a text label, an icon, or an icon followed by
 * text, with colors that switch between normal, pressed and disabled sets. CounterButton reads the
 * press state from an interaction source it creates and shares with Button. From that state and
 * its arguments it picks shape, padding, border and colors, then hands the content to
 * CounterLayout. CounterLayout chooses between CounterIcon and CounterText.
 * rememberCounterButtonColors bundles the nine colors into one CounterButtonColors instance that
 * is kept across recompositions until any of the colors changes.
 */
package com.renmero.mobile.android.core.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import java.util.Locale

/**
 * Used for all three elevations and also as the border width that means no border stroke is drawn.
 */
val zeroDp = 0.dp

val iconSize = 16.dp

/**
 * count is passed to CounterIcon as a drawable resource id, and null means no icon. A null shape
 * gives square corners, and a null contentPadding makes the padding be computed from text and
 * count.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CounterButton(
    text: String,
    contentDescription: String?,
    colors: CounterButtonColors,
    modifier: Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    count: Int?,
    shape: RoundedCornerShape?,
    border: Dp = dimensionResource(id = R.dimen.counter_button_border),
    enabled: Boolean,
    contentPadding: PaddingValues? = null,
    onClick: () -> Unit,
) {

    val shape2 = shape ?: RoundedCornerShape(0.dp)

    // With a count and the text "Likes", start and end get spacing5. With a count and empty text,
    // or with no count, every side gets spacing1. Only text and count are remember keys, so the
    // spacing values are not.
    val contentPadding2 = contentPadding ?: run {
        val spacing1 = Spacing.spacing1
        val spacing5 = Spacing.spacing5
        remember(text, count) {
            PaddingValues(
                start = if (count != null && text.isNotEmpty()) spacing5 else spacing1,
                top = spacing1,
                end = if (count != null && text.isNotEmpty()) spacing5 else spacing1,
                bottom = spacing1
            )
        }
    }

    // The same source is handed to Button, so pressed follows the button's real touch state.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()

    // Button's colors only tell enabled from disabled, so the pressed variants are chosen here and
    // passed in as the enabled colors.
    val background = if (pressed) colors.selectedBackgroundColor else colors.backgroundColor
    val content = if (pressed) colors.selectedContentColor else colors.contentColor
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = background,
        contentColor = content,
        disabledBackgroundColor = colors.disabledBackgroundColor,
        disabledContentColor = colors.disabledContentColor,
    )
    // Zero in every state keeps the button flat with no shadow change when pressed.
    val buttonElevation = ButtonDefaults.elevation(
        defaultElevation = zeroDp,
        pressedElevation = zeroDp,
        disabledElevation = zeroDp,
    )
    // Disabled wins over pressed, so a disabled button always shows disabledBorderColor.
    val borderColor = if (enabled && pressed) {
        colors.selectedBorderColor
    } else if (enabled) {
        colors.borderColor
    } else {
        colors.disabledBorderColor
    }
    // The keys cover every input of borderColor, so the stroke is rebuilt whenever its color would
    // change.
    val border2 = remember(pressed, enabled, border, colors) {
        if (border != zeroDp) BorderStroke(border, borderColor) else null
    }
    // The description is put on the button itself, and CounterText clears its own semantics so the
    // label is not read twice.
    val modifier3 = if (contentDescription != null) {
        modifier.semantics { this.contentDescription = contentDescription }
    } else {
        modifier
    }
    // Turning enforcement off stops Material from enlarging the button to the minimum touch target
    // size, so the given padding and content decide its size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(
            onClick = onClick,
            modifier = modifier3,
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = buttonElevation,
            shape = shape2,
            border = border2,
            colors = buttonColors,
            contentPadding = contentPadding2,
        ) {
            CounterLayout(
                text = text,
                count = count,
                contentDescription = contentDescription,
                overflow = overflow,
                enabled = enabled,
            )
        }
    }
}

@Composable
private fun CounterLayout(
    text: String,
    count: Int?,
    contentDescription: String?,
    overflow: TextOverflow,
    enabled: Boolean,
) {
    // When text is empty and count is null, the else branch still runs and shows an empty
    // CounterText.
    when {
        text.isEmpty() && count != null -> CounterIcon(icon = count, enabled = enabled)
        text.isNotEmpty() && count != null ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                CounterIcon(icon = count, enabled = enabled)
                CounterText(
                    hasContentDescription = contentDescription != null,
                    text = text,
                    overflow = overflow,
                    modifier = Modifier.padding(start = Spacing.spacing5),
                )
            }
        else -> CounterText(
            hasContentDescription = contentDescription != null,
            text = text,
            overflow = overflow,
        )
    }
}

@Composable
private fun CounterIcon(
    @DrawableRes icon: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only the tint follows enabled, and the drawable is the same in both states. The null
    // contentDescription below marks the icon as decorative.
    val colorRes = remember(enabled) {
        if (enabled) R.color.salt_content_interactive_secondary_default else R.color.salt_content_interactive_secondary_disabled
    }
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = modifier.size(iconSize),
        tint = colorResource(id = colorRes),
    )
}

@Composable
fun CounterText(
    hasContentDescription: Boolean,
    text: String,
    overflow: TextOverflow,
    modifier: Modifier = Modifier,
) {
    // When the boolean resource is true, the label is uppercased with Locale.ROOT, which keeps the
    // result the same whatever the device locale is. Otherwise the text is shown as given.
    val isHighNumbersSupported = booleanResource(id = R.bool.is_high_numbers_supported)
    val text2 = remember(isHighNumbersSupported, text) {
        if (isHighNumbersSupported) text.uppercase(Locale.ROOT) else text
    }
    // Removes this text from the accessibility tree when the surrounding button already has a
    // description.
    val modifier2 = if (hasContentDescription) {
        modifier.clearAndSetSemantics { }
    } else {
        modifier
    }
    Text(
        text = text2,
        modifier = modifier2,
        textAlign = TextAlign.Center,
        overflow = overflow,
        maxLines = 2,
        style = SaltTypography.overline,
    )
}

/**
 * Returns the same instance while all nine colors are unchanged, which keeps the colors key of
 * CounterButton's border remember stable.
 */
@Composable
fun rememberCounterButtonColors(
    backgroundColor: Color,
    contentColor: Color,
    borderColor: Color,
    disabledBackgroundColor: Color,
    disabledContentColor: Color,
    disabledBorderColor: Color,
    selectedBackgroundColor: Color,
    selectedContentColor: Color,
    selectedBorderColor: Color,
): CounterButtonColors = remember(
    backgroundColor,
    contentColor,
    borderColor,
    disabledBackgroundColor,
    disabledContentColor,
    disabledBorderColor,
    selectedBackgroundColor,
    selectedContentColor,
    selectedBorderColor
) {
    CounterButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        borderColor = borderColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
        disabledBorderColor = disabledBorderColor,
        selectedBackgroundColor = selectedBackgroundColor,
        selectedContentColor = selectedContentColor,
        selectedBorderColor = selectedBorderColor
    )
}
