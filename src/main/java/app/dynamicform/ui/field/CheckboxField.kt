/*
 * Wraps an inflated CheckBox as a form field, turning its checked state into the strings "true" or
 * "false" so FieldView's regex validation treats it like text.
 */
package app.dynamicform.ui.field

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import app.form.model.CheckboxField as FormCheckboxField
import com.morrisons.atm.mobile.android.R

class CheckboxField(field: FormCheckboxField, viewGroup: ViewGroup) : FieldView(field) {

    private val checkBox = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.dynamic_field_checkbox_view, viewGroup, false) as CheckBox

    init {
        checkBox.isChecked = field.checked
        checkBox.text = field.title
    }

    override val view
        get() = checkBox

    override val value: String
        get() {
            return checkBox.isChecked.toString()
        }

    override fun setValue(value: String) {
        // Only "true", in any letter case, checks the box; any other string unchecks it.
        checkBox.isChecked = value.toBoolean()
    }

    override fun clearError() {
        checkBox.error = null
    }

    override fun showError(error: String) {
        checkBox.error = error
    }
}
