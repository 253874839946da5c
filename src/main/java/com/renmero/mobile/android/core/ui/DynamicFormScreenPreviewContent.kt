/*
 * Preview content that renders the dynamic form with no fields, so only the submit button appears.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.runtime.Composable

private val DynamicFormScreenPreviewContent: @Composable () -> Unit = {
    DynamicFormScreen(
        fieldsStates = emptyList(),
        submitButtonText = "Add address",
        onValueChange = { _, _ -> run {} },
        onSubmit = {},
        onAction = {},
    )
}
