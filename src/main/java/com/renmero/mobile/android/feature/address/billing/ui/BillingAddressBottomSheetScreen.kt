/*
 * Renders the billing address bottom sheet as one scrolling list: a pinned title and tab row, one
 * outlined input per field state, and a confirm button at the end. BillingAddressBottomSheetScreen
 * reads the view model's formState and passes its values, plus references to the view model's
 * handlers, into the stateless content composable. Text edits, tab picks, focus loss, closing and
 * confirmation therefore all flow back to the view model, and the sheet shows whatever state it
 * gets back. Each field item keeps its own focus flag so it can report when the user leaves that
 * field.
 */
package com.renmero.mobile.android.feature.address.billing.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.salt.legacy.inputfield.OutlinedInputField
import com.renmero.mobile.android.core.ui.salt.tabs.SaltTabs
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressTab

@Composable
internal fun BillingAddressBottomSheetScreen(
    viewModel: BillingAddressViewModel
) {
    // Every displayed value comes from this one snapshot, and no input state is held here apart
    // from each field's focus flag.
    val formState = viewModel.formState
    SaltTheme {
        BillingAddressBottomSheetContent(
            tabs = formState.tabs,
            fields = formState.fields,
            tabSelected = formState.tabSelected,
            isLoading = formState.isLoading,
            onCloseClick = viewModel::onCloseClick,
            onTabSelected = viewModel::onTabSelected,
            onValueChanged = viewModel::onValueChanged,
            onFocusLost = viewModel::onFocusLost,
            onConfirmAddressClick = viewModel::onConfirmAddressClick
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun BillingAddressBottomSheetContent(
    tabs: List<BillingAddressTab>,
    fields: List<FieldState>,
    tabSelected: BillingAddressTab,
    isLoading: Boolean = false,
    onTabSelected: (BillingAddressTab) -> Unit,
    onValueChanged: (FieldState, String) -> Unit = { _, _ -> },
    onFocusLost: (FieldState) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onConfirmAddressClick: () -> Unit = {}
) {
    // The sticky header keeps the title and tabs in view while the fields scroll beneath them.
    LazyColumn(
        modifier = Modifier.background(color = colorResource(id = R.color.background_primary)),
        content = {
            stickyHeader {
                Column(verticalArrangement = Arrangement.Top) {
                    bottomSheetTitle(
                        text = stringResource(id = R.string.add_billing_address_title),
                        onClose = onCloseClick
                    )
                    SaltTabs(
                        modifier = Modifier.padding(
                            horizontal = Spacing.spacing6()
                        ),
                        selectedIndex = tabSelected.ordinal,
                        tabs = tabs.map { stringResource(id = it.titleRes) },
                        showDivider = false,
                        onTabSelected = { index -> onTabSelected(tabs[index]) }
                    )
                }
            }
            itemsIndexed(fields) { index, fieldState ->
                // Every field but the last moves focus on to the next one
                val keyboardOptions =
                    KeyboardOptions.Default.copy(
                        imeAction = if (index < fields.lastIndex) ImeAction.Next else ImeAction.Done
                    )

                // Each row gets its own IME action, so the last field's keyboard shows Done
                // instead of Next.
                BillingAddressFieldItem(
                    fieldState = fieldState,
                    onValueChange = onValueChanged,
                    onFocusLost = onFocusLost,
                    keyboardOptions = keyboardOptions
                )
            }
            item {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = Spacing.spacing6())

                // The button is disabled while isLoading is true, so confirmation cannot be
                // triggered again while a request is in flight.
                SaltButton(
                    modifier = modifier,
                    text = stringResource(R.string.add_billing_address_button_title),
                    type = SaltButtonType.Primary,
                    isDisabled = isLoading,
                    onClick = onConfirmAddressClick
                )
            }
        }
    )
}

@Composable
internal fun BillingAddressFieldItem(
    fieldState: FieldState,
    onValueChange: (FieldState, String) -> Unit,
    onFocusLost: (FieldState) -> Unit,
    keyboardOptions: KeyboardOptions
) {
    // This flag holds the previous focus state across recompositions. It lets a blur be told apart
    // from a field that was never focused.
    val isFocused = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.padding(
            horizontal = Spacing.spacing6()
        )
    ) {
        // The field shows fieldState.getValue() and keeps no text of its own. A typed character
        // only appears after onValueChange updates the state that is passed back in.
        OutlinedInputField(
            modifier = Modifier
                .padding(top = Spacing.spacing6())
                .onFocusChanged {
                    // onFocusLost fires only on a focused-to-unfocused change. The first callback,
                    // which reports unfocused for a field that was never focused, does not fire
                    // it.
                    if (it.isFocused.not() && isFocused.value) {
                        onFocusLost.invoke(fieldState)
                    }
                    // The flag is updated after the check, so the comparison above always sees the
                    // value from the previous callback.
                    isFocused.value = it.isFocused
                },
            value = fieldState.getValue(),
            onValueChange = {
                onValueChange.invoke(fieldState, it)
            },
            placeholder = fieldState.field.placeholder,
            label = fieldState.field.label,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            isError = fieldState.hasError(),
            errorText = fieldState.getError()
        )
    }
}
