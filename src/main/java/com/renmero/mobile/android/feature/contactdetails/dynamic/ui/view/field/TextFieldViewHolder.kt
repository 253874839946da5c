/*
 * Builds a Material text input for a dynamic text field, fills in its hint, its placeholder and
 * any starting value, and exposes the current text as the field's value. After setup, each edit
 * calls the holder's validate through FieldTextWatcher, and error text on the layout is set or
 * removed through showError and clearError.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.textfield.TextInputLayout
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.TextField

@StabilityInferred(parameters = 0)
internal class TextFieldViewHolder(
    field: TextField,
    viewGroup: ViewGroup
) : DynamicFieldViewHolder(field) {
    private val inputLayout = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.simple_text_field_dynamic, viewGroup, false) as TextInputLayout

    /**
     * Construction fails here if the inflated layout has no EditText child.
     */
    private val editText = inputLayout.editText ?: throw RuntimeException("Text input layout has no child text view")

    override fun getView(): View = inputLayout

    override fun getValue(): String = editText.text.toString()

    /**
     * Runs after the property initializers above, so inputLayout and editText already exist when
     * the hint and value are applied.
     */
    init {
        inputLayout.hint = field.hint
        inputLayout.placeholderText = field.placeholder

        field.value?.let { setValue(it) }

        // Listen for edits only after the initial value has been applied
        editText.post {
            editText.addTextChangedListener(FieldTextWatcher(this))
        }
    }

    override fun clearError() {
        // Turning error mode off as well as nulling the message removes the error area, not just
        // its text.
        inputLayout.isErrorEnabled = false
        inputLayout.error = null
    }

    override fun showError(errorMessage: String) {
        inputLayout.isErrorEnabled = true
        inputLayout.error = errorMessage
    }

    override fun setValue(value: String) {
        editText.setText(value)
        // Moves the cursor to the end of the new text, e.g. the value "abc" puts it at index 3.
        editText.setSelection(value.length)
    }
}
