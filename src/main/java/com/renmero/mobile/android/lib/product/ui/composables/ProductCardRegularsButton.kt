/*
 * Renders a product-card control that switches on isAdded between a single primary button and an
 * editable row. Before adding, the button only reports onAddClick. After adding, the row shows a
 * numeric quantity field next to a clickable frequency box. The quantity is held as local
 * TextFieldValue state that is rebuilt from the quantity parameter and sent back through
 * onQuantityChange on each accepted edit and again on Done. Focus is read through one
 * MutableInteractionSource shared with the field, and a LaunchedEffect keyed on it moves the
 * selection when focus changes.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.product.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The caller owns isAdded and quantity and must feed changes back in, since this composable only
 * reports edits and clicks. Parsing the typed text into a number is left to onQuantityChange.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun ProductCardRegularsButton(
    modifier: Modifier,
    isAdded: Boolean,
    quantity: Int,
    quantityLimit: Int,
    frequency: String,
    onAddClick: () -> Unit = {},
    onQuantityChange: (TextFieldValue) -> Unit = {},
    onFrequencyClick: () -> Unit = {},
) {
    // Keyed on quantity, so a new caller value rebuilds the text with the cursor at the end, e.g.
    // 12 gives text "12" and selection TextRange(2). If the caller passes the same number again,
    // the local text and its selection are kept.
    val quantityState = remember(quantity) {
        mutableStateOf(TextFieldValue(quantity.toString(), TextRange(quantity.toString().length)))
    }

    // Passed to the BasicTextField below, so isFocused follows that field's focus and restarts the
    // selection effect each time it flips.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()

    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Clearing focus turns isFocused false, which makes the effect collapse the selection to 0.
    // The current value is then reported again, so Done notifies the caller even when nothing was
    // typed.
    fun onQuantityDone() {
        softwareKeyboardController?.hide()
        focusManager.clearFocus()
        onQuantityChange(quantityState.value)
    }

    // Select the whole quantity while the field is focused so typing replaces it.
    LaunchedEffect(
        key1 = isFocused.value,
        block = {
            val textLength = if (isFocused.value) quantityState.value.text.length else 0
            quantityState.value = quantityState.value.copy(selection = TextRange(0, textLength))
        },
    )

    when (isAdded) {
        true -> {
            // IntrinsicSize.Min lets the quantity box and the frequency box, both using
            // fillMaxHeight, share the height of the taller child.
            Row(
                modifier = modifier.height(IntrinsicSize.Min),
            ) {
                // Resolved here because stringResource is composable and cannot be called inside
                // the semantics lambda. It formats the quantity parameter, not the text currently
                // typed.
                val quantityContentDescription = stringResource(
                    R.string.accessibility_product_card_regulars_quantity,
                    quantity,
                )
                // Weights 2f against the frequency box's 9f give this box 2/11 of the row width.
                Box(
                    modifier = Modifier
                        .weight(2f)
                        .fillMaxHeight()
                        .border(
                            width = dimensionResource(id = R.dimen.salt_border_size_small),
                            color = SaltTheme.colors.saltColor10,
                            shape = RoundedCornerShape(3.dp),
                        )
                        .semantics {
                            // The field's own semantics are cleared below, so screen readers hear
                            // the quantity only once, through this description.
                            contentDescription = quantityContentDescription
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    val bringIntoViewRequester = remember { BringIntoViewRequester() }
                    val coroutineScope = rememberCoroutineScope()
                    // Scrolling waits for the platform's medium animation duration, read from an
                    // Android resource and not hard-coded.
                    val delayInMillis = integerResource(id = android.R.integer.config_mediumAnimTime)
                    // onFocusEvent fires on gaining and on losing focus, so a delayed
                    // bring-into-view is launched on each change.
                    BasicTextField(
                        modifier = Modifier
                            .bringIntoViewRequester(bringIntoViewRequester)
                            .onFocusEvent { focusState ->
                                // Wait for the keyboard animation before scrolling the field into view.
                                coroutineScope.launch {
                                    delay(delayInMillis.toLong())
                                    bringIntoViewRequester.bringIntoView()
                                }
                                // When the quantity is 0 and the field gains focus, all of the
                                // text is selected so the first digit replaces the 0.
                                if (focusState.hasFocus && quantity == 0) {
                                    with(quantityState) {
                                        value = value.copy(
                                            selection = TextRange(start = 0, end = value.text.length),
                                        )
                                    }
                                }
                            }
                            .clearAndSetSemantics {},
                        value = quantityState.value,
                        onValueChange = { value ->
                            if (value.text.length <= quantityLimit.toString().length) {
                                // Reached only when the new text is no longer than quantityLimit
                                // written out. With a limit of 100, up to three characters pass,
                                // so "999" is kept and "1000" is dropped, leaving the field
                                // unchanged. The numeric value and digit-only content are not
                                // checked here.
                                quantityState.value = value
                                // Each accepted edit goes to the caller as the raw TextFieldValue;
                                // the preview parses it with toIntOrNull and falls back to 0.
                                onQuantityChange(value)
                            }
                        },
                        textStyle = SaltTypography.bodyMedium.copy(textAlign = TextAlign.Center),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                onQuantityDone()
                            },
                        ),
                        singleLine = true,
                        interactionSource = interactionSource,
                    )
                }

                // Turning off minimum touch-target enforcement keeps SaltBox from being padded up
                // to the Material minimum size. This lets the row keep its intrinsic height.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false,
                ) {
                    // The whole box, not only the text, triggers onFrequencyClick; the test tag
                    // lets UI tests find it.
                    SaltBox(
                        modifier = Modifier
                            .testTag("regulars_frequency")
                            .weight(9f),
                        onClick = onFrequencyClick,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
                        ) {
                            // Weight 1f gives the text the space left over, so the chevron stays
                            // at the end, and a long frequency is cut to one ellipsized line.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = frequency,
                                style = SaltTypography.bodyMedium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            // The chevron is decorative, so it has no content description.
                            Image(
                                painter = painterResource(id = R.drawable.ic_carret_right_medium),
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
        }

        false -> {
            // The not-added state fills the width and only reports the click. The caller must flip
            // isAdded to show the quantity row.
            SaltButton(
                modifier = modifier
                    .testTag("add_to_regulars_button")
                    .fillMaxWidth(),
                text = stringResource(id = R.string.product_card_regulars_button),
                type = SaltButtonType.Primary,
                onClick = onAddClick,
            )
        }
    }
}

/**
 * Wraps preview content in the theme on a padded white background so the components render with
 * their theme colours.
 */
@Composable
private fun PreviewContainer(content: @Composable () -> Unit) {
    SaltTheme {
        Box(
            modifier = Modifier
                .background(Color.White)
                .padding(Spacing.spacing5),
        ) {
            content()
        }
    }
}

@Composable
@Preview
private fun ProductCardRegularsButtonPreview() {
    // Local state stands in for the caller: the add click sets isAdded to true, and quantity edits
    // are parsed back into quantity. This way both states can be exercised interactively.
    PreviewContainer {
        var isAdded by remember { mutableStateOf(false) }
        var quantity by remember { mutableIntStateOf(1) }

        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        ) {
            // quantityLimit 100 allows up to three typed characters in this preview.
            ProductCardRegularsButton(
                modifier = Modifier,
                isAdded = isAdded,
                quantity = quantity,
                quantityLimit = 100,
                frequency = "Every 2 weeks",
                onAddClick = { isAdded = true },
                onQuantityChange = {
                    quantity = it.text.toIntOrNull() ?: 0
                },
                onFrequencyClick = { },
            )
        }
    }
}
