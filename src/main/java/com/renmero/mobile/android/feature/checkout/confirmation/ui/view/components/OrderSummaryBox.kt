package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.renmero.mobile.android.core.ui.BaseBox
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.widget.compose.OrderSummaryButton
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryButton
import com.renmero.mobile.android.lib.summarywidget.widget.compose.summaryWidget

@Composable
fun OrderSummaryBox(
    summary: SummaryWidgetContent,
    expanded: Boolean = false,
    onSavingsInfoClicked: (selected: Boolean) -> Unit,
    onViewOrderClicked: () -> Unit
) {
    // Controls whether the summary details are shown above the button
    var isHighlighted by remember { mutableStateOf(false) }
    // isHighlighted is held above this branch, so flipping expanded swaps the layout but keeps the
    // details open or closed as they were. It starts closed.
    if (expanded) {
        SummaryComponent(
            content = summary,
            isHighlighted = isHighlighted,
            onViewOrderClicked = onViewOrderClicked,
            onSavingsInfoClicked = onSavingsInfoClicked,
            onExpandedChange = remember { { value: Boolean -> isHighlighted = value } }
        )
    } else {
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
        Column(verticalArrangement = Arrangement.Top) {
            // The details slide in above the button. Tapping details inside the widget closes them
            // again.
            AnimatedVisibility(visible = isHighlighted) {
                // The widget's own submit button is hidden because the button below carries
                // onViewOrderClicked.
                OrderSummaryWidget(
                    content = content,
                    isSubmitButtonVisible = false,
                    onDetailsClick = { onExpandedChange(false) }
                )
            }
            // isExpanded follows the shared state, while the button's own highlight stays off. In
            // this layout a savings-info tap on the button only opens the details.
            OrderSummaryButton(
                totalPrice = content.totalPrice,
                isExpanded = isHighlighted,
                isHighlighted = false,
                buttonType = SaltButtonType.PrimaryLight,
                text = stringResource(R.string.confirmation_screen_button),
                onSavingsInfoClicked = { onExpandedChange(true) },
                onViewOrderClicked = onViewOrderClicked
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
            AnimatedVisibility(visible = isHighlighted) {
                // The caller's savings callback is wired to the widget. The button's savings-info
                // tap below only opens the details.
                summaryWidget(
                    content = content,
                    onSavingsInfoClicked = onSavingsInfoClicked,
                    onDetailsClicked = { onExpandedChange(false) }
                )
            }
            SummaryButton(
                totalPrice = content.totalPrice,
                isExpanded = isHighlighted,
                isHighlighted = false,
                buttonType = SaltButtonType.PrimaryLight,
                text = stringResource(R.string.confirmation_screen_button),
                onSavingsInfoClicked = { onExpandedChange(true) },
                onViewOrderClicked = onViewOrderClicked
            )
        }
    }
}

@Preview
@Composable
fun OrderSummaryComponentExpandedPreview() {
    // Positional arguments pass isHighlighted = true, so the details show. The trailing lambda is
    // onExpandedChange.
    OrderSummaryComponent(OrderSummaryMock.summary, true, {}) {}
}

@Preview
@Composable
fun OrderSummaryComponentPreview() {
    OrderSummaryComponent(OrderSummaryMock.summary, false, {}) {}
}

@Preview
@Composable
fun OrderSummaryGeneralPreview() {
    // expanded defaults to false, so this renders OrderSummaryComponent with the details closed.
    OrderSummaryBox(OrderSummaryMock.summary, onSavingsInfoClicked = {}, onViewOrderClicked = {})
}
