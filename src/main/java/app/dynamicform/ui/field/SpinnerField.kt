/*
 * Drop-down field: inflates a label and a Spinner and fills the Spinner with the model's options
 * through SpinnerAdapter. Its value is the selected option string, so FieldView's regex rules
 * check the chosen option's text.
 */
package app.dynamicform.ui.field

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import app.form.model.SelectField
import com.morrisons.atm.mobile.android.R

class SpinnerField(field: SelectField, viewGroup: ViewGroup) : FieldView(field) {

    private val container: View
    private val labelView: TextView
    private val spinner: Spinner
    private val adapter: SpinnerAdapter

    init {
        val inflater = LayoutInflater.from(viewGroup.context)
        container = inflater.inflate(R.layout.dynamic_field_spinner_view, viewGroup, false)
        labelView = container.findViewById(R.id.spinner_label)
        spinner = container.findViewById(R.id.spinner)
        adapter = SpinnerAdapter(inflater, field.options)
        spinner.adapter = adapter

        field.title?.let {
            labelView.text = it
        }

        // This call must come after the adapter is set, because setValue looks up the index in
        // adapter.values.
        field.value?.let { value ->
            setValue(value)
        }
    }

    override val view
        get() = container

    override val value: String
        get() = adapter.getItemAt(spinner.selectedItemPosition)

    override fun setValue(value: String) {
        // A value that is not an option gives -1 and leaves the selection as it is; with options
        // [A, B], "C" changes nothing and "B" selects index 1.
        adapter.values.indexOf(value)
            .takeIf { it >= 0 }
            ?.let { index -> spinner.setSelection(index) }
    }

    override fun showError(error: String) {
        // Error display not supported by Spinner
    }

    override fun clearError() {
        // Error display not supported by Spinner
    }
}
