/*
 * Renders a sheet where the user picks a frequency option and a quantity for one product, then
 * submits. AddToRegularsScreen collects the view model's UI state and notification flows and hands
 * plain values and callbacks to AddToRegularsContent, which holds no state of its own. Each tap on
 * a FrequencyItem card, the product counter, the close action or the done button calls back into
 * the view model. The view model then emits new state, and that state recomposes the content with
 * the updated selection, quantity or loading flag.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.renmero.mobile.android.core.ui.CounterState
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.microproductcard.MicroProductAccessibilityContent
import com.renmero.mobile.android.core.ui.microproductcard.MicroProductCard
import com.renmero.mobile.android.core.ui.microproductcard.ProductQuantity
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.compose.AnimatedNotificationGraphic
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.regulars.Frequency

@Composable
internal fun AddToRegularsScreen(viewModel: AddToRegularsViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
    // reading value during composition makes this screen recompose whenever a new state is
    // emitted.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Notifications come from their own controller flow rather than the UI state, so they can
    // appear and clear without touching the sheet's other fields.
    val notification = viewModel.notificationController.notifications.collectAsStateWithLifecycle()
    // Only values and method references are passed down, so the content can be rendered without a
    // view model, as long as the caller supplies every field.
    AddToRegularsContent(
        title = uiState.value.title,
        imageUrl = uiState.value.imageUrl,
        price = uiState.value.price,
        frequency = uiState.value.frequency,
        quantity = uiState.value.quantity,
        isMaxQuantityReached = uiState.value.isMaxQuantityReached,
        notification = notification.value,
        isLoading = uiState.value.isLoading,
        onFrequencySelected = viewModel::onFrequencyChanged,
        onQuantityChanged = viewModel::onQuantityChanged,
        onMaxQuantity = viewModel::onMaxQuantity,
        onDismiss = viewModel::onCloseClicked,
        onSubmit = viewModel::submit,
    )
}

/**
 * Stateless: the selected frequency and quantity shown are whatever the caller passes, so a tap
 * has no visible effect until the caller supplies new values.
 */
@Composable
public fun AddToRegularsContent(
    title: String,
    imageUrl: String,
    price: String,
    frequency: Frequency,
    quantity: Int,
    isMaxQuantityReached: Boolean,
    notification: NotificationData?,
    isLoading: Boolean,
    onFrequencySelected: (Frequency) -> Unit,
    onQuantityChanged: (Int) -> Unit,
    onMaxQuantity: () -> Unit,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(SaltTheme.colors.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The title bar's close action is the only path to onDismiss in this layout.
        bottomSheetTitle(
            text = stringResource(R.string.add_to_regular_title),
            onClose = onDismiss,
        )

        // Box stacks its children, and later children draw on top, which is what lets the
        // notification sit above the column.
        Box {
            Column {
                // weight(1f) gives this scrolling column all the height the button leaves over, so
                // the done button stays pinned below it. The nested scroll interop connection lets
                // this Compose scroll take part in nested scrolling with a View-based parent.
                Column(
                    Modifier
                        .padding(
                            start = Spacing.spacing6,
                            end = Spacing.spacing6,
                            top = Spacing.spacing6,
                        )
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                ) {
                    // clearAndSetSemantics with an empty block removes the header from the
                    // accessibility tree. Each option announces its own label, built from the
                    // product title and the option title.
                    Text(
                        stringResource(R.string.add_to_regular_header),
                        Modifier.clearAndSetSemantics {},
                        style = SaltTypography.bodyLarge,
                    )
                    // One card is drawn per entry in Frequency.options, and a card is selected by
                    // equality with the current frequency. If the current value is not among the
                    // options, no card appears selected.
                    Frequency.options.forEach { frequencyOption ->
                        val frequencyTitle = stringResource(frequencyOption.titleRes)
                        FrequencyItem(
                            title = frequencyTitle,
                            modifier = Modifier.padding(
                                top = Spacing.spacing5,
                            ),
                            label = stringResource(R.string.add_to_regular_frequency_accessibility, title, frequencyTitle),
                            selected = frequencyOption == frequency,
                        ) { onFrequencySelected(frequencyOption) }
                    }
                    // When isMaxQuantityReached is true, the card uses the max-quantity counter
                    // state. Quantity changes and max-quantity hits are forwarded to the caller
                    // unchanged.
                    MicroProductCard(
                        modifier = Modifier.padding(top = Spacing.spacing6),
                        counterState = if (isMaxQuantityReached) CounterState.COUNTER_WITH_MAX_QUANTITY else CounterState.COUNTER,
                        title = title,
                        image = imageUrl,
                        price = price,
                        quantity = ProductQuantity(quantity),
                        content = MicroProductAccessibilityContent(
                            decreaseContentDescription = MicroProductAccessibilityContent.StringResource.WithQuantity(
                                R.string.product_card_list_accessibility_remove_button,
                            ),
                            quantityContentDescription = MicroProductAccessibilityContent.StringResource.WithQuantityAndTitle(),
                            increaseContentDescription = MicroProductAccessibilityContent.StringResource.WithTitle(
                                R.string.product_card_list_accessibility_add_button,
                            ),
                            addedQuantityContentDescription = MicroProductAccessibilityContent.StringResource.WithQuantity(
                                R.string.product_card_content_desc_added_quantity,
                            ),
                        ),
                        onQuantityChange = onQuantityChanged,
                        onMaxQuantity = onMaxQuantity,
                        onTimeRestricted = {},
                    )
                    Text(
                        stringResource(R.string.add_to_regular_description),
                        modifier = Modifier
                            .padding(
                                top = Spacing.spacing6,
                            ),
                    )
                }
                // The button sits outside the scrolling column, so it stays visible however long
                // the content is. While isLoading is true, the button is drawn in its loading
                // state. Its spoken description includes the product title.
                SaltButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing6),
                    text = stringResource(R.string.common_done_button),
                    contentDescription = stringResource(R.string.basket_add_to_regulars, title),
                    type = SaltButtonType.Primary,
                    isLoading = isLoading,
                    onClick = onSubmit,
                )
            }
            // The notification is drawn over the sheet content
            AnimatedNotificationGraphic(
                data = notification,
            )
        }
    }
}

/**
 * The whole card is selectable with the radio-button role, so a tap anywhere on it calls onClick,
 * and accessibility services report it as a radio option with its selected state.
 */
@Suppress("LongParameterList", "FunctionNaming", "SaltNakedColorUsage")
@Composable
public fun FrequencyItem(modifier: Modifier, title: String, label: String, selected: Boolean, onClick: () -> Unit) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .selectable(selected, onClick = onClick, role = Role.RadioButton),
        border = BorderStroke(1.dp, SaltColors.saltColor10),
        elevation = 0.dp,
        shape = RoundedCornerShape(2.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // onClick is null, so the radio button handles no input itself. Clicks and selection
            // semantics come only from the card's selectable modifier, which avoids a second,
            // separate touch target. minimumInteractiveComponentSize keeps the touch area at least
            // the minimum interactive size.
            RadioButton(
                selected = selected,
                onClick = null,
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .padding(Spacing.spacing6),
            )
            // The content description replaces the visible title for screen readers with the
            // fuller label passed in by the caller.
            Text(
                title,
                modifier = Modifier.semantics { contentDescription = label },
            )
        }
    }
}
