/*
 * Renders a bottom sheet for spending WAON points: a stateless content composable draws balance,
 * order amount, discount, a points input and a submit button entirely from a
 * LoyaltyPaymentViewState, and a screen composable feeds it from a view model. User input flows
 * out through callbacks and comes back as a new view state, so the field shows whatever the view
 * model last published. Validation runs when the input loses focus, including when the keyboard's
 * Done action clears focus. The submit button sends the current pointsToUse text.
 */
package com.renmero.mobile.android.feature.loyaltypayment.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.salt.legacy.inputfield.OutlinedInputField
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.loyaltypayment.R
import com.renmero.mobile.android.feature.loyaltypayment.model.LoyaltyPaymentViewState
import com.renmero.mobile.android.feature.loyaltypayment.viewmodel.LoyaltyPaymentBottomSheetViewModel

/**
 * Holds no points data of its own; the only local state is the input's previous focus flag, and
 * every displayed value and error comes from viewState.
 */
@Composable
fun WaonPointsBottomSheetContent(
    viewState: LoyaltyPaymentViewState,
    onPointsToUseChange: (String) -> Unit,
    onClose: () -> Unit,
    onUsePoints: (String) -> Unit,
    onValidatePoints: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Remembers the previous focus state so validation fires only on a focused-to-unfocused
    // transition, not on any report of an unfocused field.
    var isPointsInputFocused by remember { mutableStateOf(false) }

    Column(verticalArrangement = Arrangement.Top) {
        bottomSheetTitle(
            onClose = onClose,
            text = stringResource(id = R.string.loyalty_payment_title_waon),
        )
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .background(color = SaltColors.saltColor10)
                    .padding(all = Spacing.spacing6),
            verticalArrangement = Arrangement.Top,
        ) {
            LabelValueRow(
                label = stringResource(id = R.string.loyalty_payment_points_balance),
                value = viewState.balance,
                modifier = Modifier.testTag("loyalty_payment_points_balance_test_tag"),
            )
            LabelValueRow(
                label = stringResource(id = R.string.loyalty_payment_order_amount),
                value = viewState.orderAmount,
                modifier = Modifier.testTag("loyalty_payment_points_order_amount_test_tag"),
            )
            // Only the discount row gets an explicit value style, a bodyLarge copy recoloured with
            // saltColor07.
            val discountTextStyle = SaltTypography.bodyLarge.copy(color = SaltColors.saltColor07)
            LabelValueRow(
                label = stringResource(id = R.string.loyalty_payment_points_order_discount),
                value = viewState.orderDiscount,
                modifier = Modifier.testTag("loyalty_payment_points_order_discount_test_tag"),
                valueStyle = discountTextStyle,
            )

            // Validates the entered points once the input field loses focus
            val onFocusChanged =
                remember(viewState, onValidatePoints) {
                    { focusState: FocusState ->
                        if (isPointsInputFocused && !focusState.isFocused) {
                            // Reads pointsToUse from the remembered viewState; because the lambda
                            // is re-remembered whenever viewState changes, it validates the latest
                            // published text rather than the text at first composition.
                            onValidatePoints(viewState.pointsToUse)
                        }
                        // Updated after the check so the condition above compares against the
                        // previous focus state, not the new one.
                        isPointsInputFocused = focusState.isFocused
                    }
                }

            // Asks for a numeric keyboard, but does not filter input; any text passed by the field
            // still reaches onPointsToUseChange.
            val keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                )
            // Clearing focus on Done makes the focus handler above see a focused-to-unfocused
            // change, so pressing Done triggers onValidatePoints.
            val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            // errorMessage in the view state is a string resource id; null means no error, and
            // isError below uses the same field so the error text and error styling always agree.
            val errorMessage = viewState.errorMessage?.let { stringResource(id = it) }

            // Controlled field: it displays viewState.pointsToUse and only forwards edits, so
            // typed text appears only after the caller publishes a new view state.
            OutlinedInputField(
                value = viewState.pointsToUse,
                onValueChange = onPointsToUseChange,
                modifier =
                    Modifier
                        .testTag("loyalty_payment_points_input_field_test_tag")
                        .onFocusChanged(onFocusChanged),
                label = stringResource(id = R.string.loyalty_payment_points_to_use),
                errorText = errorMessage,
                placeholder = stringResource(id = R.string.loyalty_payment_points_to_use_assistantive_text),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                isError = viewState.errorMessage != null,
                singleLine = true,
                testTag = "loyalty_payment_points_input_text_test_tag",
                errorTestTag = "loyalty_payment_points_input_error_text_test_tag",
            )

            // Keyed on viewState for the same reason as the focus handler, so a click submits the
            // most recent pointsToUse.
            val onUsePointsCallback = remember(viewState, onUsePoints) { { onUsePoints(viewState.pointsToUse) } }
            // isLoading is passed to the button; the submit button gets no enabled or error
            // condition here.
            SaltButton(
                modifier = Modifier.fillMaxWidth().testTag("use_loyalty_payment_points_test_tag"),
                text = stringResource(id = R.string.use_loyalty_payment_points),
                type = SaltButtonType.Primary,
                onClick = onUsePointsCallback,
                isLoading = viewState.isLoading,
            )
        }
    }
}

/**
 * Connects the sheet content to the view model and wraps it in SaltTheme.
 */
@Composable
fun LoyaltyPaymentScreen(
    viewModel: LoyaltyPaymentBottomSheetViewModel,
    onClose: () -> Unit,
) {
    // The default LoyaltyPaymentViewState is used until the LiveData holds a value, so the sheet
    // can render before the view model publishes.
    val viewState by viewModel.viewState.observeAsState(initial = LoyaltyPaymentViewState())

    SaltTheme {
        // Each callback forwards the raw input string to the view model unchanged.
        WaonPointsBottomSheetContent(
            viewState = viewState,
            onPointsToUseChange = { points -> viewModel.onPointsToUseChanged(points) },
            onClose = onClose,
            onUsePoints = { points -> viewModel.onUsePointClicked(points) },
            onValidatePoints = { points -> viewModel.onValidatePointsToUse(points) },
        )
    }
}
