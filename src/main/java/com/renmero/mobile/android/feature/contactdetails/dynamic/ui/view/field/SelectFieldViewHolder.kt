/*
 * Shows a select field as a labelled spinner over the field's options, with the selected option's
 * string as the field value.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.SelectField

class SelectFieldViewHolder(
    field: SelectField,
    viewGroup: ViewGroup,
) : DynamicFieldViewHolder(field) {

    private val container: View
    private val spinner: Spinner
    private val adapter: StringSpinnerAdapter

    init {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        container = layoutInflater.inflate(R.layout.item_edit_contact_details_select_field, viewGroup, false)
        val label = container.findViewById<TextView>(R.id.label)
        spinner = container.findViewById(R.id.spinner)
        adapter = StringSpinnerAdapter(layoutInflater, field.options)
        spinner.adapter = adapter
        // Without a title the label keeps whatever text the layout gives it.
        field.title?.let { label.text = it }
        // The initial value is applied after the adapter is set, since setValue looks it up in the
        // adapter's values.
        field.value?.let { setValue(it) }
    }

    /**
     * The value is the string at the spinner's selected position, or empty when nothing is selected.
     */
    override fun getValue(): String {
        val position = spinner.selectedItemPosition
        return adapter.values.getOrNull(position) ?: ""
    }

    override fun setValue(value: String) {
        val index = adapter.values.indexOf(value)
        // A value not among the options is ignored and leaves the current selection unchanged.
        if (index >= 0) {
            spinner.setSelection(index)
        }
    }

    /**
     * validate still records errorMessage here, so it reaches getFieldStates even though nothing
     * is shown.
     */
    override fun showError(errorMessage: String) {
        // Select fields show no error state
    }

    override fun clearError() {
        // Select fields show no error state
    }

    override fun getView(): View = container
}
