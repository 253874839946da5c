/*
 * Shows a phone field as a Material text input layout, filling its hint and any initial value, and
 * validating live through a text watcher attached once the edit text's queued work runs.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.PhoneField

class PhoneFieldViewHolder(
    field: PhoneField,
    viewGroup: ViewGroup,
) : DynamicFieldViewHolder(field) {

    val inputLayout: TextInputLayout = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.item_edit_contact_details_text_field_phone, viewGroup, false) as TextInputLayout

    /**
     * The inflated layout must contain an EditText child; construction fails otherwise.
     */
    val editText: EditText =
        inputLayout.editText ?: throw RuntimeException("Text input layout has no child text view")

    init {
        with(inputLayout) {
            hint = field.hint
        }
        field.value?.let { setValue(it) }
        // The watcher is added in a posted task, so the initial value and any text set before that
        // task runs do not trigger validation.
        editText.post {
            editText.addTextChangedListener(PhoneFieldTextWatcher(this))
        }
    }

    override fun getValue() = editText.text.toString()

    override fun setValue(value: String) {
        editText.setText(value)
        // Puts the cursor after the last character.
        editText.setSelection(value.length)
    }

    override fun showError(errorMessage: String) {
        with(inputLayout) {
            isErrorEnabled = true
            error = errorMessage
        }
    }

    override fun clearError() {
        with(inputLayout) {
            isErrorEnabled = false
            error = null
        }
    }

    override fun getView(): View = inputLayout
}
