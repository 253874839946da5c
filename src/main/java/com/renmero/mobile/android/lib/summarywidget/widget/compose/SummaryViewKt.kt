/*
 * Lays out a screen whose body sits under a modal bottom sheet that holds the order summary, with
 * a price and action button pinned below it. SummaryView resolves the button text, creates the
 * sheet state and passes both to SummaryViewComponent, which draws the layout. The same sheet
 * state is opened or closed from three places: the event effect, the sheet's hide action and the
 * button's info icon. The sheet and the button surface swap elevations depending on whether the
 * sheet is fully hidden. Two previews render the component with sample content, one hidden and one
 * expanded.
 */
@file:JvmName("SummaryViewKt")

package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent

import kotlinx.coroutines.launch

/**
 * Entry point that owns the sheet state and lets callers open or close the sheet by pushing a
 * Boolean through eventState instead of holding the state themselves.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SummaryView(
    summary: SummaryWidgetContent,
    @StringRes buttonTextResId: Int,
    buttonType: SaltButtonType,
    eventState: EventState<out Boolean?> = EventState(null),
    itemsNumber: Int? = null,
    onButtonClicked: () -> Unit,
    onInfoClick: () -> Unit = {},
    onClose: () -> Unit = {},
    onSecondary: () -> Unit = {},
    onPositioned: (Int) -> Unit = {},
    onTertiary: () -> Unit = {},
    body: @Composable () -> Unit = {},
) {
    // With half-expanded skipped the sheet is only Hidden or Expanded, which is why the button's
    // info icon compares against Expanded alone.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // stringResource reads from the current composition, so the text is resolved here and the
    // private component receives a plain String.
    val buttonText = stringResource(buttonTextResId)
    SummaryViewComponent(
        summary = summary,
        buttonText = buttonText,
        buttonType = buttonType,
        sheetState = sheetState,
        itemsNumber = itemsNumber,
        onPrimaryClick = onButtonClicked,
        onInfoClick = onInfoClick,
        onClose = onClose,
        onSecondary = onSecondary,
        onPositioned = onPositioned,
        onTertiary = onTertiary,
        body = body,
    )
    // Shows or hides the sheet when a new event arrives.
    LaunchedEffect(eventState) {
        // A null value leaves the sheet where it is, and null is also what the default
        // EventState(null) holds.
        val value = eventState.consume()
        if (value != null) {
            if (value) {
                // show() and hide() are suspend functions, so they run inside the effect's
                // coroutine.
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }
}

@ExperimentalMaterialApi
@Composable
private fun SummaryViewComponent(
    summary: SummaryWidgetContent,
    buttonText: String,
    buttonType: SaltButtonType,
    sheetState: ModalBottomSheetState,
    itemsNumber: Int? = null,
    onPrimaryClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
    onClose: () -> Unit = {},
    onSecondary: () -> Unit = {},
    onPositioned: (Int) -> Unit = {},
    onTertiary: () -> Unit = {},
    body: @Composable () -> Unit = {},
) {
    // Click callbacks are not suspend functions, so this scope launches the sheet animations from
    // them.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives the sheet layout all the height the button surface does not take.
        ModalBottomSheetLayout(
            modifier = Modifier.weight(1f),
            sheetContent = {
                SummaryWidget(
                    summaryContent = summary,
                    showHeader = true,
                    onHideClick = {
                        onClose()
                        scope.launch { sheetState.hide() }
                    },
                )
            },
            content = body,
            sheetState = sheetState,
            sheetElevation = if (sheetState.currentValue == ModalBottomSheetValue.Hidden &&
                sheetState.targetValue == ModalBottomSheetValue.Hidden
            ) {
                // The low elevation applies only when both current and target are Hidden. While
                // opening, the current value is Hidden and the target is Expanded, so the default
                // elevation is already used during the animation.
                Spacing.spacing1
            } else {
                ModalBottomSheetDefaults.Elevation
            },
        )

        val buttonTopPadding = Spacing.spacing3
        Surface(
            elevation = if (sheetState.currentValue == ModalBottomSheetValue.Hidden &&
                sheetState.targetValue == ModalBottomSheetValue.Hidden
            ) {
                // This mirrors the sheet's rule. A fully hidden sheet lifts the button bar with
                // the default elevation, and any other state drops it to spacing1.
                ModalBottomSheetDefaults.Elevation
            } else {
                Spacing.spacing1
            },
        ) {
            // onGloballyPositioned reports the button's measured height in pixels after each
            // layout pass.
            SummaryButton(
                modifier = Modifier
                    .padding(top = buttonTopPadding)
                    .onGloballyPositioned { onPositioned(it.size.height) },
                price = summary.totalPrice,
                isCompact = false,
                // The info icon that opens the sheet is shown only while the sheet is closed.
                showInfoIcon = sheetState.targetValue != ModalBottomSheetValue.Expanded,
                // Deltas are shown only when the summary has primary lines.
                deltas = summary.orderDeltas.takeIf { summary.primarySummaryLinesUI.isNotEmpty() },
                isButtonEnabled = true,
                type = buttonType,
                buttonText = buttonText,
                badgeCount = itemsNumber,
                onShowClick = {
                    onInfoClick()
                    scope.launch { sheetState.show() }
                },
                onButtonClick = onPrimaryClick,
                onBadgeClick = onSecondary,
                onAnimationEnd = onTertiary,
            )
        }
    }
}

/**
 * lazy builds the sample summary once and shares it between both previews.
 */
private val previewContent = lazy { SummaryWidgetPreviewContent.getOrderSummary() }

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun SummaryCollapsedPreview() {
    // Unlike SummaryView, this state does not skip half-expanded.
    SummaryViewComponent(
        summary = previewContent.value,
        buttonText = "Place order",
        buttonType = SaltButtonType.Primary,
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        onPrimaryClick = {},
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun SummaryExpandedPreview() {
    // This preview starts with the sheet already Expanded, so the info icon is hidden.
    SummaryViewComponent(
        summary = previewContent.value,
        buttonText = "Place order",
        buttonType = SaltButtonType.Primary,
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    )
}
