/*
 * Free-text input on a Material TextInputLayout: the model's hint and optional starting value are
 * set, the caret goes to the end, and later edits call validate() on each change, so the layout's
 * error text always matches the latest input.
 */
package app.dynamicform.ui.field

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.form.model.TextField as FormTextField
import com.google.android.material.textfield.TextInputLayout
import com.morrisons.atm.mobile.android.R

class TextField(field: FormTextField, viewGroup: ViewGroup) : FieldView(field) {

    private val inputLayout = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.dynamic_field_text_input_view, viewGroup, false) as TextInputLayout

    /**
     * The inflated layout must provide an EditText; without one this throws while the field is
     * built.
     */
    private val editText = inputLayout.editText ?: throw RuntimeException("Text input layout has no child text view")

    override val view
        get() = inputLayout

    override val value: String
        get() = editText.text.toString()

    override fun setValue(value: String) {
        editText.setText(value)
        // Putting the caret at value.length keeps further typing after the new text.
        editText.setSelection(value.length)
    }

    override fun showError(error: String) {
        inputLayout.isErrorEnabled = true
        inputLayout.error = error
    }

    override fun clearError() {
        inputLayout.isErrorEnabled = false
        inputLayout.error = null
    }

    init {
        inputLayout.hint = field.hint

        field.value?.let {
            editText.setText(it)
            editText.setSelection(it.length)
        }

        // Adding the watcher in a posted runnable means text set during construction, or before
        // the runnable runs, does not trigger validation, so the field opens without an error.
        editText.post {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    validate()
                }
            })
        }
    }
}
