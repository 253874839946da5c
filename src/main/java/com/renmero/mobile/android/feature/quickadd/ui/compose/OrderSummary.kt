/*
 * Renders an order summary row made of an optional total price column and a full-width order
 * button. OrderSummary passes the button state, the loading flag and both click callbacks to
 * OrderButton. OrderButton chooses its colors, border, text, icon and click handler from
 * OrderButtonState: ADD_TO_ORDER gets the default button styling, and every other state gets
 * SecondaryLight styling. OrderButtonLabel then draws the chosen icon beside the text. While
 * loading, the button is disabled and shows a loader in place of the label.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ButtonColors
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.button.utils.createBorderStroke
import com.renmero.mobile.android.core.ui.salt.button.utils.createButtonColors
import com.renmero.mobile.android.core.ui.utils.SaltButtonLoader
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.ui.utils.borderStroke
import com.renmero.mobile.android.core.ui.utils.buttonColors
import com.renmero.mobile.android.feature.quickadd.R

import java.util.Locale

/**
 * Used for the default, pressed and disabled elevations, so the button stays flat in every state.
 */
private val NoElevation = 0.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OrderButton(
    state: OrderButtonState,
    isLoading: Boolean,
    modifier: Modifier,
    onAddClick: () -> Unit,
    onUnableToAddClick: () -> Unit,
) {
    // The same source is passed to Button and read here, so press state drives both the colors and
    // the border. Remembering it keeps one instance across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Keyed on state, so the icon is recomputed only when the state changes. Any state other than
    // ADD_TO_ORDER falls into the unavailable icon.
    val iconResource = remember(state) {
        if (state == OrderButtonState.ADD_TO_ORDER) {
            R.drawable.bought_item_icon
        } else {
            R.drawable.ic_order_unavailable
        }
    }
    val text: String
    val colors: ButtonColors
    val border: BorderStroke
    // Defaults to the add callback and is replaced only in the else branch, so every
    // non-ADD_TO_ORDER state routes clicks to onUnableToAddClick.
    var onClick = onAddClick
    if (state == OrderButtonState.ADD_TO_ORDER) {
        text = stringResource(R.string.add_this_cart_to_pending_order_title_v2)
        colors = buttonColors(isPressed)
        // The border's enabled flag follows the inverse of isLoading, matching the button's
        // enabled state while a load is in progress.
        border = borderStroke(!isLoading, isPressed)
    } else {
        text = stringResource(R.string.order_unavailable_title_v2)
        colors = SaltButtonType.SecondaryLight.createButtonColors(
            isPressed = isPressed,
        )
        border = SaltButtonType.SecondaryLight.createBorderStroke(
            isEnabled = !isLoading,
            isPressed = isPressed,
        )
        onClick = onUnableToAddClick
    }
    // Allows the button to be smaller than the minimum touch target size
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // defaultMinSize only sets a lower bound, so the caller's fillMaxWidth still sets the
        // width.
        Button(
            modifier = modifier.defaultMinSize(
                minWidth = dimensionResource(R.dimen.button_min_width),
                minHeight = dimensionResource(R.dimen.button_min_height),
            ),
            onClick = onClick,
            enabled = !isLoading,
            interactionSource = interactionSource,
            colors = colors,
            border = border,
            elevation = ButtonDefaults.elevation(
                defaultElevation = NoElevation,
                pressedElevation = NoElevation,
                disabledElevation = NoElevation,
            ),
            shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius)),
            contentPadding = PaddingValues(
                start = Spacing.spacing1(),
                top = Spacing.spacing1(),
                end = Spacing.spacing1(),
                bottom = Spacing.spacing1(),
            ),
        ) {
            // The button is disabled while loading, so the loader is shown and clicks do not reach
            // either callback.
            if (isLoading) {
                SaltButtonLoader()
            } else {
                OrderButtonLabel(
                    iconResId = iconResource,
                    labelText = text,
                )
            }
        }
    }
}

@Composable
private fun OrderButtonLabel(
    @DrawableRes iconResId: Int,
    labelText: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the text beside it carries the meaning for
        // accessibility.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.icon_size)),
        )

        // Resource flag that lets each resource configuration choose whether labels are shown in
        // capitals.
        val buttonBoldTextCaps = booleanResource(R.bool.button_bold_text_caps)

        // Locale.ROOT makes uppercasing independent of the device locale, so for example "i"
        // becomes "I" even under a Turkish locale. Text too long for the button is cut off with an
        // ellipsis.
        Text(
            text = if (buttonBoldTextCaps) labelText.uppercase(Locale.ROOT) else labelText,
            style = SaltTypography.overline,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Public entry point. It only lays things out and forwards the price text, state, loading flag and
 * callbacks. It does not compute the price itself.
 */
@Composable
fun OrderSummary(
    currentPriceText: String,
    showTotal: Boolean,
    orderButtonState: OrderButtonState,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onAddClick: () -> Unit,
    onUnableToAddClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When showTotal is false, both the total column and the spacer are skipped, and the
        // button takes the whole row.
        if (showTotal) {
            // Merging descendants makes the caption and the price read as one accessibility node.
            // The tag lets UI tests find the block.
            Column(
                modifier = Modifier
                    .testTag("summary_order_total_test_tag")
                    .semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(R.string.total_title),
                    style = SaltTypography.caption,
                )

                Text(
                    text = currentPriceText,
                    style = SaltTypography.bodyLarge,
                )
            }

            Spacer(modifier = Modifier.width(Spacing.spacing6()))
        }

        // In a Row, fillMaxWidth takes the width left after the total column and the spacer, so
        // the button stretches to the end of the row.
        OrderButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("summary_order_add_button_tag"),
            state = orderButtonState,
            isLoading = isLoading,
            onAddClick = onAddClick,
            onUnableToAddClick = onUnableToAddClick,
        )
    }
}
