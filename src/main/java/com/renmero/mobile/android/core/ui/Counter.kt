/*
 * Renders a quantity counter in Compose, picking its layout from a ComposeCounterState.
 * CounterForState is the entry point. It turns each fixed state into one TextCounterButton or
 * IconCounterButton, and it turns any WithQuantity state into CounterButtons. CounterButtons is a
 * Card whose Row holds a decrease button, an editable or read-only quantity and a right-hand
 * button. Every quantity change leaves through onQuantityChange as a signed delta (+1, -1, or
 * typed value minus current), never as an absolute number, so the caller owns the quantity and
 * must recompose with the new one. CounterStyle.DEFAULT shows text labels, a border and dividers,
 * while SMALL is icon-only with fixed widths and extra horizontal padding.
 */
package com.renmero.mobile.android.core.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Extra horizontal padding for the decrease and increase buttons when the style is not SMALL, so
 * their content padding stays at Spacing.spacing1 alone.
 */
private val zeroWidth = 0.dp
/**
 * Default buttonWidth in CounterForState; SMALL single buttons use it directly, and the SMALL
 * counter Card uses three times it, 48 × 3 = 144dp.
 */
private val minTouchTarget = 48.dp

/**
 * Sample states covering the single-button layouts and the row layouts, with 999 and the
 * five-digit 99999 as quantities.
 */
private val previewStates = listOf(
    ComposeCounterState.NotAvailable,
    ComposeCounterState.OutOfStock,
    ComposeCounterState.Add,
    ComposeCounterState.MaxQuantityReached,
    ComposeCounterState.TimeRestricted,
    ComposeCounterState.CounterMaxQuantity(999),
    ComposeCounterState.Counter(999),
    ComposeCounterState.CounterRemoveOnly(999),
    ComposeCounterState.Counter(99999),
)

/**
 * [onQuantityChange] receives the change of the quantity requested by the user.
 */
@Composable
@Suppress("LongParameterList")
fun CounterForState(
    state: ComposeCounterState,
    modifier: Modifier,
    testModifier: Modifier,
    style: CounterStyle = CounterStyle.DEFAULT,
    decreaseDescription: String = stringResource(id = R.string.accessibility_decrement_product_quantity),
    increaseDescription: String = stringResource(id = R.string.accessibility_increment_product_quantity),
    quantityDescription: String? = null,
    isDecreaseEnabled: Boolean = true,
    isIncreaseEnabled: Boolean = true,
    isEditable: Boolean = false,
    onQuantityChange: (Int) -> Unit,
    onMaxQuantityClick: () -> Unit,
    onTimeRestrictedClick: () -> Unit,
    onAgeRestrictedClick: () -> Unit = {},
    onRemoveOnlyClick: () -> Unit = {},
    buttonWidth: Dp = minTouchTarget,
) {
    // Object states are matched by equality and each yields a single button; any state
    // implementing WithQuantity falls to the last branch and gets the three-part row.
    when (state) {
        // Disabled with no onClick, so the default empty lambda applies, and no content
        // description is passed.
        ComposeCounterState.NotAvailable -> TextCounterButton(
            text = stringResource(R.string.product_details__button__not_available),
            modifier = testModifier.testTag("counter_not_available_button"),
            enabled = false,
            style = style,
            width = buttonWidth,
        )

        // Same shape as NotAvailable: disabled, with only the label text differing.
        ComposeCounterState.OutOfStock -> TextCounterButton(
            text = stringResource(R.string.product_details__button__out_of_stock),
            modifier = testModifier.testTag("counter_out_of_stock_button"),
            enabled = false,
            style = style,
            width = buttonWidth,
        )

        // Tapping Add sends a delta of +1 rather than a quantity, so a caller holding 0 moves to
        // 1; increaseDescription doubles as its accessibility label.
        ComposeCounterState.Add -> TextCounterButton(
            text = stringResource(R.string.product_details__button__add),
            modifier = testModifier.testTag("counter_add_button"),
            onClick = { onQuantityChange(1) },
            contentDescription = increaseDescription,
            style = style,
            width = buttonWidth,
        )

        // Does not touch the quantity at all; the tap is forwarded to onTimeRestrictedClick and no
        // contentDescription is given, so null is passed.
        ComposeCounterState.TimeRestricted -> IconCounterButton(
            text = stringResource(R.string.product_details__button__time_restricted),
            modifier = testModifier.testTag("counter_time_restricted_button"),
            icon = R.drawable.ic_blocked,
            onClick = onTimeRestrictedClick,
            style = style,
            width = buttonWidth,
        )

        // onAgeRestrictedClick defaults to a no-op, so without a handler this button does nothing
        // when tapped.
        ComposeCounterState.AgeRestricted -> IconCounterButton(
            text = stringResource(R.string.age_verification_alert_title),
            modifier = testModifier.testTag("counter_age_restricted_button"),
            icon = R.drawable.ic_ageverification,
            onClick = onAgeRestrictedClick,
            style = style,
            width = buttonWidth,
        )

        // Labelled with the accessibility_not_available string and routed to onMaxQuantityClick,
        // the same callback the row's right button uses in its max-quantity state.
        ComposeCounterState.MaxQuantityReached -> IconCounterButton(
            text = stringResource(R.string.accessibility_not_available),
            modifier = testModifier.testTag("counter_max_quantity_button"),
            icon = R.drawable.ic_ageverification,
            onClick = onMaxQuantityClick,
            style = style,
            width = buttonWidth,
        )

        is ComposeCounterState.WithQuantity -> {
            // Every WithQuantity variant exposes quantity, so Counter, CounterMaxQuantity and
            // CounterRemoveOnly all share this path.
            val quantity = state.quantity

            // A caller-supplied description wins; only when it is null is the formatted resource
            // built with the current quantity.
            val counterQuantityDescription = quantityDescription
                ?: stringResource(id = R.string.accessibility_current_product_quantity, quantity)

            // Picks the right-hand button; for example CounterMaxQuantity(999) gives
            // MAX_QUANTITY_REACHED, and plain Counter(999) reaches else and gives INCREASE.
            val rightButtonState = when (state) {
                is ComposeCounterState.CounterRemoveOnly -> RightButtonState.ALTERNATIVES_REMOVE_ONLY
                is ComposeCounterState.CounterMaxQuantity -> RightButtonState.MAX_QUANTITY_REACHED
                else -> RightButtonState.INCREASE
            }

            // The row gets modifier, not testModifier; testModifier is used only by the
            // single-button branches above.
            CounterButtons(
                modifier = modifier,
                quantity = quantity,
                onQuantityChange = onQuantityChange,
                onMaxQuantityClick = onMaxQuantityClick,
                onRemoveOnlyClick = onRemoveOnlyClick,
                rightButtonState = rightButtonState,
                decreaseDescription = decreaseDescription,
                increaseDescription = increaseDescription,
                quantityDescription = counterQuantityDescription,
                isIncreaseEnabled = isIncreaseEnabled,
                isDecreaseEnabled = isDecreaseEnabled,
                isEditable = isEditable,
                style = style,
                width = buttonWidth,
            )
        }
    }
}

/**
 * Single text button. In DEFAULT it shows text and passes no count. Any other style blanks the
 * text and passes ic_plus as count, and SMALL also fixes the width to the given width.
 */
@Composable
@Suppress("LongParameterList")
private fun TextCounterButton(
    text: String,
    modifier: Modifier,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    style: CounterStyle,
    width: Dp,
) {
    // The selected colour set repeats the normal values, so only the disabled set changes the
    // look.
    val colors = rememberCounterButtonColors(
        backgroundColor = colorResource(id = R.color.counter_button_background_color),
        contentColor = colorResource(id = R.color.counter_button_text_color),
        borderColor = colorResource(id = R.color.counter_button_card_shadow),
        disabledBackgroundColor = colorResource(id = R.color.counter_button_background_disabled_color),
        disabledContentColor = colorResource(id = R.color.counter_button_text_disabled_color),
        disabledBorderColor = colorResource(id = R.color.counter_button_card_shadow_disabled),
        selectedBackgroundColor = colorResource(id = R.color.counter_button_background_color),
        selectedContentColor = colorResource(id = R.color.counter_button_text_color),
        selectedBorderColor = colorResource(id = R.color.counter_button_card_shadow),
    )

    val corners = dimensionResource(id = R.dimen.dp_8)
    // Keyed on the corner size so the same shape instance is reused across recompositions until
    // the dimension changes.
    val shape = remember(corners) { RoundedCornerShape(corners) }
    CounterButton(
        text = if (style == CounterStyle.DEFAULT) text else "",
        contentDescription = contentDescription,
        colors = colors,
        modifier = if (style == CounterStyle.SMALL) modifier.width(width) else modifier,
        count = if (style == CounterStyle.DEFAULT) null else R.drawable.ic_plus,
        shape = shape,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Builds the decrease–quantity–increase row inside one Card and owns the announceChange state that
 * the quantity text reads for accessibility.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun CounterButtons(
    quantity: Int,
    decreaseDescription: String,
    increaseDescription: String,
    quantityDescription: String,
    rightButtonState: RightButtonState,
    isIncreaseEnabled: Boolean,
    isDecreaseEnabled: Boolean,
    isEditable: Boolean,
    modifier: Modifier,
    onQuantityChange: (Int) -> Unit,
    onMaxQuantityClick: () -> Unit,
    onRemoveOnlyClick: () -> Unit,
    style: CounterStyle,
    width: Dp,
) {
    val corners = dimensionResource(id = R.dimen.dp_8)
    val elevation = dimensionResource(id = R.dimen.dp_4)
    val borderWidth = dimensionResource(id = R.dimen.dp_1)
    val borderSeparatorColor = colorResource(id = R.color.counter_text_color)
    val shape = RoundedCornerShape(corners)

    // Remembered by width and colour; it is applied to the Card only in DEFAULT style.
    val border = remember(borderWidth, borderSeparatorColor) {
        BorderStroke(width = borderWidth, color = borderSeparatorColor)
    }

    val separatorWidth = dimensionResource(id = R.dimen.dp_12)

    // Separators switch to the disabled colour only when both buttons are disabled; if either one
    // is enabled, the normal colour is kept.
    val disabledColor = (!isDecreaseEnabled && !isIncreaseEnabled)
    val disabledColorId = if (disabledColor) R.color.counter_text_color_disabled else R.color.counter_text_color
    val separatorColor = colorResource(id = disabledColorId)
    // In SMALL style this sizes the whole Card to three button widths, 144dp with the default
    // 48dp; other styles leave the caller's modifier unchanged.
    val rightButtonModifier = if (style == CounterStyle.SMALL) modifier.width(width.times(3)) else modifier

    // height(IntrinsicSize.Min) gives the Row a bounded height from its children's minimum
    // intrinsic height, which lets the fillMaxHeight buttons and dividers stretch to match the
    // tallest child.
    Card(
        modifier = rightButtonModifier.height(IntrinsicSize.Min),
        shape = shape,
        border = if (style == CounterStyle.DEFAULT) border else null,
        elevation = elevation,
    ) {
        // announceChange starts false, so the first composition is silent. Only the two button
        // lambdas set it, and nothing resets it. Edits made through the text field's Done action
        // leave it unchanged.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Set once a button changed the quantity, so that the new quantity gets announced
            val announceChange = remember { mutableStateOf(false) }
            // Sends a delta of -1. weight(1f) on this button, the quantity and the right button
            // splits the remaining width into three equal parts after the dividers.
            DecreaseButton(
                onClick = {
                    announceChange.value = true
                    onQuantityChange(-1)
                },
                enabled = isDecreaseEnabled,
                modifier = Modifier.fillMaxHeight().weight(1f).testTag("counter_decrease_button"),
                contentDescription = decreaseDescription,
                style = style,
            )

            // Dividers appear only in DEFAULT style, with width taken from the dp_12 resource and
            // colour from the shared separatorColor.
            if (style == CounterStyle.DEFAULT) {
                VerticalDivider(
                    color = separatorColor,
                    width = separatorWidth,
                )
            }

            // Both branches tag the quantity as counter_current_quantity, so tests find it whether
            // or not it is editable.
            if (isEditable) {
                EditableCounterText(
                    onValueChange = onQuantityChange,
                    value = quantity,
                    announceChange = announceChange.value,
                    contentDescription = quantityDescription,
                )
            } else {
                CurrentQuantityText(
                    text = "$quantity",
                    contentDescription = quantityDescription,
                    announceChange = announceChange.value,
                )
            }

            if (style == CounterStyle.DEFAULT) {
                VerticalDivider(
                    color = separatorColor,
                    width = separatorWidth,
                )
            }
            // The lambda given here sends +1 and sets announceChange, but IncreaseButton uses it
            // only in the INCREASE state; the other states call their own callbacks.
            IncreaseButton(
                onClick = {
                    announceChange.value = true
                    onQuantityChange(1)
                },
                onMaxQuantityClick = onMaxQuantityClick,
                onRemoveOnlyClick = onRemoveOnlyClick,
                state = rightButtonState,
                contentDescription = increaseDescription,
                enabled = isIncreaseEnabled,
                modifier = Modifier.fillMaxHeight().weight(1f),
                style = style,
            )
        }
    }
}

/**
 * fillMaxHeight only gets a finite height because CounterButtons measures its Card with
 * IntrinsicSize.Min.
 */
@Composable
private fun VerticalDivider(
    color: Color,
    width: Dp,
) {
    Box(modifier = Modifier.fillMaxHeight().width(width).background(color))
}

/**
 * Left-hand button that always shows ic_decrement with no text and sends whatever onClick it is
 * given.
 */
@Composable
@Suppress("LongParameterList")
private fun DecreaseButton(
    modifier: Modifier,
    contentDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
    style: CounterStyle,
) {
    // DEFAULT passes no shape, so the Card's own rounded shape frames the row; other styles give
    // this button its own 8dp rounded corners.
    val shape = if (style == CounterStyle.DEFAULT) {
        null
    } else {
        val corners = dimensionResource(id = R.dimen.dp_8)
        RoundedCornerShape(corners)
    }

    // SMALL adds 12dp of main-content padding on each side of the icon; other styles add none.
    val width = if (style == CounterStyle.SMALL) dimensionResource(id = R.dimen.dp_12) else zeroWidth
    // Horizontal padding is spacing1 plus dp_12 in SMALL and plain spacing1 otherwise; vertical
    // padding is always spacing1.
    val contentPadding = PaddingValues(
        start = Spacing.spacing1 + width,
        top = Spacing.spacing1,
        end = Spacing.spacing1 + width,
        bottom = Spacing.spacing1,
    )

    // Uses the decrement colour resources, separate from the increment and active sets used
    // elsewhere.
    val colors = rememberCounterButtonColors(
        backgroundColor = colorResource(id = R.color.counter_decrement_button_background_color),
        contentColor = colorResource(id = R.color.counter_decrement_button_text_color),
        borderColor = colorResource(id = R.color.counter_decrement_button_card_shadow),
        disabledBackgroundColor = colorResource(id = R.color.counter_decrement_button_background_disabled_color),
        disabledContentColor = colorResource(id = R.color.counter_decrement_button_text_disabled_color),
        disabledBorderColor = colorResource(id = R.color.counter_decrement_button_card_shadow_disabled),
        selectedBackgroundColor = colorResource(id = R.color.counter_decrement_button_background_color),
        selectedContentColor = colorResource(id = R.color.counter_decrement_button_text_color),
        selectedBorderColor = colorResource(id = R.color.counter_decrement_button_card_shadow),
    )

    // ic_decrement is passed as count with empty text, and overflow is set to Clip.
    CounterButton(
        text = "",
        contentDescription = contentDescription,
        colors = colors,
        modifier = modifier,
        overflow = TextOverflow.Clip,
        count = R.drawable.ic_decrement,
        shape = shape,
        enabled = enabled,
        contentPadding = contentPadding,
        onClick = onClick,
    )
}

/**
 * Editable quantity. The draft text stays local until the keyboard's Done action. Done parses the
 * draft and reports the difference from value: value 3 and typed 10 call onValueChange(7). Empty
 * or non-integer input such as 3.5, which the Decimal keyboard allows, gives null from toIntOrNull
 * and is ignored. Focus is cleared either way.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RowScope.EditableCounterText(
    value: Int,
    onValueChange: (Int) -> Unit,
    announceChange: Boolean,
    contentDescription: String,
) {
    // Keyed on value, so when the caller recomposes with a new quantity the draft is replaced by
    // it.
    var text by remember(value) { mutableStateOf("$value") }

    val focusManager = LocalFocusManager.current

    // Reading isImeVisible is what requires the ExperimentalLayoutApi opt-in on this function.
    val isKeyboardVisible = WindowInsets.isImeVisible
    // Clear the focus when the keyboard was hidden while the text field still has the focus
    var hasFocus by remember { mutableStateOf(false) }
    // Runs again each time keyboard visibility flips. If the keyboard is hidden while the field
    // still has focus, focus is cleared, and the focus handler then discards the draft.
    LaunchedEffect(isKeyboardVisible) {
        if (!isKeyboardVisible && hasFocus) {
            focusManager.clearFocus()
        }
    }

    // Centres the overline style so the number sits in the middle of its weighted slot.
    val textStyle = SaltTypography.overline.copy(textAlign = TextAlign.Center)
    BasicTextField(
        modifier = Modifier
            .weight(1f)
            .onFocusChanged { focusState ->
                hasFocus = focusState.isFocused
                // On focus loss the draft reverts to the current value. This also runs right after
                // Done's clearFocus, before the caller supplies the new quantity; the
                // remember(value) key then refreshes the text.
                if (!focusState.isFocused) {
                    text = "$value"
                }
            }
            .padding(horizontal = Spacing.spacing2, vertical = 0.dp)
            .semantics(mergeDescendants = false, properties = {
                this.contentDescription = contentDescription
                if (announceChange) {
                    // The polite live region is added only after a button tap, so the quantity is
                    // read out on changes and not when the counter first appears.
                    liveRegion = LiveRegionMode.Polite
                }
            })
            .background(
                color = colorResource(id = R.color.counter_quantity_background_color),
            ).testTag("counter_current_quantity"),
        value = text,
        onValueChange = {
            text = it
        },
        singleLine = true,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = {
            text.toIntOrNull()?.let { onValueChange(it - value) }
            focusManager.clearFocus()
        }),
    )
}

/**
 * Read-only counterpart of EditableCounterText with the same weight, padding, semantics,
 * background and test tag, shown on one line.
 */
@Composable
private fun RowScope.CurrentQuantityText(
    text: String,
    contentDescription: String,
    announceChange: Boolean,
) {
    Text(
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = Spacing.spacing2, vertical = 0.dp)
            .semantics(mergeDescendants = false, properties = {
                this.contentDescription = contentDescription
                if (announceChange) {
                    // Same rule as the editable field: announce only after announceChange is set.
                    liveRegion = LiveRegionMode.Polite
                }
            })
            .background(
                color = colorResource(id = R.color.counter_quantity_background_color),
            ).testTag("counter_current_quantity"),
        text = text,
        style = SaltTypography.overline,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

/**
 * Right-hand button whose icon, description, colours, enabled flag, test tag and click target all
 * follow RightButtonState.
 */
@Composable
@Suppress("LongParameterList")
private fun IncreaseButton(
    modifier: Modifier,
    contentDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
    onMaxQuantityClick: () -> Unit,
    onRemoveOnlyClick: () -> Unit,
    state: RightButtonState,
    style: CounterStyle,
) {
    // In the non-INCREASE states the caller's increaseDescription is replaced by a fixed resource
    // string.
    val buttonDescription = when (state) {
        RightButtonState.MAX_QUANTITY_REACHED -> stringResource(id = R.string.accessibility_not_available)
        RightButtonState.ALTERNATIVES_REMOVE_ONLY -> stringResource(id = R.string.accessibility_remove)
        RightButtonState.INCREASE -> contentDescription
    }

    // Same shape rule as DecreaseButton: no shape in DEFAULT, and its own 8dp rounding otherwise.
    val shape = if (style == CounterStyle.DEFAULT) {
        null
    } else {
        val corners = dimensionResource(id = R.dimen.dp_8)
        RoundedCornerShape(corners)
    }

    val colors = rememberCounterButtonColors(
        backgroundColor = colorResource(id = R.color.counter_increment_button_background_color),
        contentColor = colorResource(id = R.color.counter_increment_button_text_color),
        borderColor = colorResource(id = R.color.counter_increment_button_card_shadow),
        disabledBackgroundColor = colorResource(id = R.color.counter_increment_button_background_disabled_color),
        disabledContentColor = colorResource(id = R.color.counter_increment_button_text_disabled_color),
        disabledBorderColor = colorResource(id = R.color.counter_increment_button_card_shadow_disabled),
        selectedBackgroundColor = colorResource(id = R.color.counter_increment_button_background_color),
        selectedContentColor = colorResource(id = R.color.counter_increment_button_text_color),
        selectedBorderColor = colorResource(id = R.color.counter_increment_button_card_shadow),
    )

    // Active colours apply only in SMALL style with a non-INCREASE state. For example,
    // CounterMaxQuantity in SMALL is drawn in the active colours, while in DEFAULT it keeps the
    // increment colours.
    val isClickable = state != RightButtonState.INCREASE && style == CounterStyle.SMALL

    val finalColors = if (isClickable) {
        rememberCounterButtonColors(
            backgroundColor = colorResource(id = R.color.active_increment_button_background_color),
            contentColor = colorResource(id = R.color.active_increment_button_text_color),
            borderColor = colorResource(id = R.color.active_increment_button_card_shadow),
            disabledBackgroundColor = colorResource(id = R.color.active_increment_button_background_disabled_color),
            disabledContentColor = colorResource(id = R.color.active_increment_button_text_disabled_color),
            disabledBorderColor = colorResource(id = R.color.active_increment_button_card_shadow_disabled),
            selectedBackgroundColor = colorResource(id = R.color.active_increment_button_background_color),
            selectedContentColor = colorResource(id = R.color.active_increment_button_text_color),
            selectedBorderColor = colorResource(id = R.color.active_increment_button_card_shadow),
        )
    } else {
        colors
    }

    // Each state has its own tag so tests can tell which right-button mode is showing.
    val modifierTestTag = when (state) {
        RightButtonState.INCREASE -> "counter_increase_button_default"
        RightButtonState.MAX_QUANTITY_REACHED -> "counter_increase_button_max_quantity"
        RightButtonState.ALTERNATIVES_REMOVE_ONLY -> "counter_increase_button_remove_only"
    }

    // Same padding rule as DecreaseButton: an extra dp_12 on each side in SMALL only.
    val width = if (style == CounterStyle.SMALL) dimensionResource(id = R.dimen.dp_12) else zeroWidth
    val contentPadding = PaddingValues(
        start = Spacing.spacing1 + width,
        top = Spacing.spacing1,
        end = Spacing.spacing1 + width,
        bottom = Spacing.spacing1,
    )
    // INCREASE shows ic_plus; both other states share ic_ageverification.
    @DrawableRes val icon = when (state) {
        RightButtonState.INCREASE -> R.drawable.ic_plus
        RightButtonState.MAX_QUANTITY_REACHED -> R.drawable.ic_ageverification
        RightButtonState.ALTERNATIVES_REMOVE_ONLY -> R.drawable.ic_ageverification
    }

    CounterButton(
        text = "",
        contentDescription = buttonDescription,
        colors = finalColors,
        modifier = modifier.testTag(modifierTestTag),
        overflow = TextOverflow.Clip,
        count = icon,
        shape = shape,
        enabled = when (state) {
            // The non-INCREASE states are always enabled and ignore isIncreaseEnabled, so their
            // callbacks stay reachable; only INCREASE respects the flag.
            RightButtonState.MAX_QUANTITY_REACHED,
            RightButtonState.ALTERNATIVES_REMOVE_ONLY,
            -> true

            RightButtonState.INCREASE -> enabled
        },
        contentPadding = contentPadding,
        onClick = when (state) {
            // Only INCREASE uses onClick, which sends +1 and sets announceChange; the other two
            // call their callbacks directly and trigger no announcement.
            RightButtonState.INCREASE -> onClick
            RightButtonState.ALTERNATIVES_REMOVE_ONLY -> onRemoveOnlyClick
            RightButtonState.MAX_QUANTITY_REACHED -> onMaxQuantityClick
        },
    )
}

/**
 * Single button with an icon, always drawn in the active colour set. DEFAULT shows the text, other
 * styles blank it, and SMALL sizes it to a width-by-width square, 48dp × 48dp by default.
 */
@Composable
@Suppress("LongParameterList")
private fun IconCounterButton(
    text: String,
    modifier: Modifier,
    @DrawableRes icon: Int?,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    style: CounterStyle,
    width: Dp,
) {
    val colors = rememberCounterButtonColors(
        backgroundColor = colorResource(id = R.color.active_increment_button_background_color),
        contentColor = colorResource(id = R.color.active_increment_button_text_color),
        borderColor = colorResource(id = R.color.active_increment_button_card_shadow),
        disabledBackgroundColor = colorResource(id = R.color.active_increment_button_background_disabled_color),
        disabledContentColor = colorResource(id = R.color.active_increment_button_text_disabled_color),
        disabledBorderColor = colorResource(id = R.color.active_increment_button_card_shadow_disabled),
        selectedBackgroundColor = colorResource(id = R.color.active_increment_button_background_color),
        selectedContentColor = colorResource(id = R.color.active_increment_button_text_color),
        selectedBorderColor = colorResource(id = R.color.active_increment_button_card_shadow),
    )

    val corners = dimensionResource(id = R.dimen.dp_8)
    // Remembered against the corner size, as in TextCounterButton.
    val shape = remember(corners) { RoundedCornerShape(corners) }
    CounterButton(
        text = if (style == CounterStyle.DEFAULT) text else "",
        contentDescription = contentDescription,
        colors = colors,
        modifier = if (style == CounterStyle.SMALL) modifier.size(width) else modifier,
        count = icon,
        shape = shape,
        enabled = enabled,
        onClick = onClick,
    )
}
