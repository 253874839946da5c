/*
 * Renders a scrollable form with one text input per field state, followed by a primary submit
 * button. DynamicFormScreen owns the LazyListState and passes it through submittableForm to
 * SubmitButton, so a submit can scroll the list. Field edits go upward as (field id, new text);
 * the composables keep no field values, so the displayed text comes only from fieldsStates. On
 * click the button hands the current list to onSubmit and then, if any field reports an error,
 * animates to the first such field.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.inputfield.TextInput
import kotlinx.coroutines.launch

@Composable
fun SubmitButton(
    label: String,
    onSubmit: (List<FieldState>) -> Unit,
    modifier: Modifier,
    onAction: ((String) -> Unit)?,
    fieldsStates: List<FieldState>,
    listState: LazyListState?,
) {
    // The scope is tied to this composition, so the scroll animation launched on click is
    // cancelled if the button leaves composition.
    val coroutineScope = rememberCoroutineScope()
    SaltButton(
        modifier = modifier,
        text = label,
        type = SaltButtonType.Primary,
        onClick = {
            onSubmit(fieldsStates)
            // Bring the first field with an error into view
            if (fieldsStates.any { it.hasError() }) {
                // animateScrollToItem is a suspend function, so it needs a coroutine; a null
                // listState skips the scroll.
                coroutineScope.launch {
                    // Field i is list item i because the fields are emitted first, so for states
                    // [valid, invalid, invalid] this scrolls to item 1.
                    listState?.animateScrollToItem(
                        index = fieldsStates.indexOfFirst { it.hasError() },
                    )
                }
            }
        },
    )
}

@Composable
fun DynamicFormScreen(
    modifier: Modifier = Modifier,
    fieldsStates: List<FieldState>,
    submitButtonText: String,
    onValueChange: (String, String) -> Unit,
    onSubmit: (List<FieldState>) -> Unit,
    onAction: ((String) -> Unit)?,
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding =
            PaddingValues(
                horizontal = dimensionResource(id = R.dimen.space400),
                vertical = dimensionResource(id = R.dimen.space300),
            ),
    ) {
        submittableForm(
            fieldsStates = fieldsStates,
            submitButtonText = submitButtonText,
            onValueChange = onValueChange,
            onSubmit = onSubmit,
            onAction = onAction,
            listState = listState,
        )
    }
}

fun LazyListScope.submittableForm(
    fieldsStates: List<FieldState>,
    submitButtonText: String,
    onValueChange: (String, String) -> Unit,
    onSubmit: (List<FieldState>) -> Unit,
    onAction: ((String) -> Unit)?,
    listState: LazyListState,
) {
    // Each input wraps onValueChange with its own field id, so the shared callback can tell which
    // field changed.
    items(fieldsStates) { field ->
        TextInput(
            label = field.field.label,
            value = field.getValue(),
            errorMessage = field.getError(),
            isRequired = field.field.isRequired,
            editable = field.field.isEnabled,
            onValueChange = { onValueChange(field.field.id, it) },
        )
    }
    // The button is the last item, after all fields, which keeps each field's index equal to its
    // item index for the scroll on submit.
    item {
        SubmitButton(
            label = submitButtonText,
            onSubmit = onSubmit,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.space300),
                    ),
            onAction = onAction,
            fieldsStates = fieldsStates,
            listState = listState,
        )
    }
}
