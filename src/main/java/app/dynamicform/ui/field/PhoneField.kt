/*
 * Phone input on a Material TextInputLayout: the model's hint and optional starting value fill it,
 * with the caret placed at the end, and then each text change re-runs validate(), so the error
 * under the input follows what the user types.
 */
package app.dynamicform.ui.field

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.form.model.PhoneField as FormPhoneField
import com.google.android.material.textfield.TextInputLayout
import com.morrisons.atm.mobile.android.R

class PhoneField(field: FormPhoneField, viewGroup: ViewGroup) : FieldView(field) {

    private val inputLayout = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.dynamic_field_phone_input_view, viewGroup, false) as TextInputLayout

    /**
     * editText is null when the layout holds no EditText, and construction then throws.
     */
    private val editText = inputLayout.editText ?: throw RuntimeException("Text input layout has no child text view")

    override val view
        get() = inputLayout

    override val value: String
        get() = editText.text.toString()

    override fun setValue(value: String) {
        editText.setText(value)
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

        // The watcher is added on a later main-thread pass, so the starting value and any setValue
        // call made before that pass run no validation and show no error.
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
