/*
 * Shows a checkbox field, set up from the field's checked flag and title, and exchanges its state
 * with the form as the strings "true" and "false".
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.CheckboxField

class CheckboxFieldViewHolder(
    field: CheckboxField,
    viewGroup: ViewGroup,
) : DynamicFieldViewHolder(field) {

    val checkBox: CheckBox = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.item_edit_contact_details_checkbox, viewGroup, false) as CheckBox

    init {
        with(checkBox) {
            this.isChecked = field.checked
            text = field.title
        }
    }
    override fun clearError() {
        checkBox.error = null
    }

    override fun getValue() = checkBox.isChecked.toString()

    override fun getView(): View = checkBox

    /**
     * Only "true", in any letter case, checks the box; any other string unchecks it.
     */
    override fun setValue(value: String) {
        checkBox.isChecked = value.toBoolean()
    }

    /**
     * Errors use the TextView error indicator on the checkbox.
     */
    override fun showError(errorMessage: String) {
        checkBox.error = errorMessage
    }
}
