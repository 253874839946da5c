/*
 * Keeps one FormField's value and error as Compose state, seeded from the field, so edits trigger
 * recomposition; each updateValue re-runs the field's validations.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.runtime.mutableStateOf

class FieldState(val field: FormField) {

    val valueState = mutableStateOf(field.value)
    val errorState = mutableStateOf(field.error)

    fun getValue() = valueState.value

    fun getError() = errorState.value

    fun hasError() = getError() != null

    fun updateValue(newValue: String) {
        valueState.value = newValue
        validate()
    }

    /**
     * The error is cleared first, and the loop stops at the first failing validation, so only that
     * message shows; with no validations the error stays null.
     */
    fun validate() {
        errorState.value = null

        for (validation in field.validations) {
            if (!validation.isValid(getValue())) {
                errorState.value = validation.getErrorMessage()
                break
            }
        }
    }
}
