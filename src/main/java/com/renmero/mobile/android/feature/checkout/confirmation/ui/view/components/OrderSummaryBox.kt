/*
 * Renders the order total button on the checkout confirmation screen, with a details panel that
 * animates in above it. OrderSummaryBox owns the single shown-or-hidden flag and uses its expanded
 * parameter to pick one of two layouts. Neither layout holds state itself; each receives the flag
 * and a setter callback. OrderSummaryComponent opens the details from the button and closes them
 * from the widget's hide action, while SummaryComponent toggles them from the button alone. In
 * both layouts, a tap on the main button goes straight to the caller's view-order callback.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.renmero.mobile.android.core.ui.BaseBox
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.widget.compose.OrderSummaryButton
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryButton
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryColumn
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryWidgetPreviewContent

/**
 * expanded only picks the layout and defaults to false; it does not open the details, which always
 * start hidden because the remembered flag starts false.
 */
@Composable
fun OrderSummaryBox(
    summary: SummaryWidgetContent,
    expanded: Boolean = false,
    onSavingsInfoClicked: (selected: Boolean) -> Unit,
    onViewOrderClicked: () -> Unit
) {
    // Controls whether the summary details are shown above the button
    var isHighlighted by remember { mutableStateOf(false) }
    if (expanded) {
        // The setter lambda is remembered so each branch passes the same instance across
        // recompositions; leaving the branch forgets it, but the flag itself survives because it
        // is remembered above the if.
        SummaryComponent(
            content = summary,
            isHighlighted = isHighlighted,
            onViewOrderClicked = onViewOrderClicked,
            onSavingsInfoClicked = onSavingsInfoClicked,
            onExpandedChange = remember { { value: Boolean -> isHighlighted = value } }
        )
    } else {
        // This layout has no savings button, so onSavingsInfoClicked is not passed on.
        OrderSummaryComponent(
            content = summary,
            isHighlighted = isHighlighted,
            onViewOrderClicked = onViewOrderClicked,
            onExpandedChange = remember { { value: Boolean -> isHighlighted = value } }
        )
    }
}

@Composable
fun OrderSummaryComponent(
    content: SummaryWidgetContent,
    isHighlighted: Boolean,
    onViewOrderClicked: () -> Unit,
    onExpandedChange: (expanded: Boolean) -> Unit,
) {
    BaseBox {
        // Top arrangement places the details above the button, so they expand upward from it.
        Column(verticalArrangement = Arrangement.Top) {
            AnimatedVisibility(visible = isHighlighted) {
                OrderSummaryWidget(
                    content = content,
                    onHideClick = { onExpandedChange(false) }
                )
            }
            // The button's own highlight stays off. In this layout its details tap only opens the
            // details; the sheet header's hide closes them.
            OrderSummaryButton(
                modifier = Modifier,
                totalPrice = content.totalPrice,
                isPriceSeparated = false,
                isHighlighted = false,
                type = SaltButtonType.PrimaryLight,
                buttonText = stringResource(R.string.confirmation_screen_button),
                onShowClick = { onExpandedChange(true) },
                onButtonClick = onViewOrderClicked
            )
        }
    }
}

@Composable
fun SummaryComponent(
    content: SummaryWidgetContent,
    isHighlighted: Boolean,
    onViewOrderClicked: () -> Unit,
    onSavingsInfoClicked: (selected: Boolean) -> Unit,
    onExpandedChange: (expanded: Boolean) -> Unit,
) {
    BaseBox {
        Column(verticalArrangement = Arrangement.Top) {
            // The savings callback always receives true from this column, whatever the savings
            // button's own state is.
            AnimatedVisibility(visible = isHighlighted) {
                // The caller's savings callback is wired to the column's savings button. The
                // column has no close of its own, so the button's details tap below opens and
                // closes the details.
                SummaryColumn(
                    summaryContent = content,
                    onSavingsClick = { onSavingsInfoClicked(true) }
                )
            }
            // onShowClick negates the isHighlighted value read in this composition: with details
            // hidden (false) a tap sends true and they open; the flag change recomposes this call
            // with true, so the next tap sends false and closes them.
            SummaryButton(
                price = content.totalPrice,
                isCompact = false,
                type = SaltButtonType.PrimaryLight,
                buttonText = stringResource(R.string.confirmation_screen_button),
                onShowClick = { onExpandedChange(!isHighlighted) },
                onButtonClick = onViewOrderClicked
            )
        }
    }
}

@Preview
@Composable
fun OrderSummaryComponentExpandedPreview() {
    // The arguments are positional: true for isHighlighted shows the details open, and the
    // trailing empty lambda is onExpandedChange, so taps change nothing and the preview stays
    // fixed.
    OrderSummaryComponent(SummaryWidgetPreviewContent.getOrderSummary(), true, {}) {}
}

@Preview
@Composable
fun OrderSummaryComponentPreview() {
    // Same as the expanded preview but with false, so only the button shows.
    OrderSummaryComponent(SummaryWidgetPreviewContent.getOrderSummary(), false, {}) {}
}

@Preview
@Composable
fun OrderSummaryGeneralPreview() {
    // expanded is left at its false default, so this shows the OrderSummaryComponent layout with
    // the details closed until the button's details tap opens them.
    OrderSummaryBox(SummaryWidgetPreviewContent.getOrderSummary(), onSavingsInfoClicked = {}, onViewOrderClicked = {})
}
