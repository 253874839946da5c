/*
 * Base for dynamic form field views: subclasses supply the widget, its string value and how errors
 * are drawn, while this class records errorMessage and runs the model's regex rules.
 */
package app.dynamicform.ui.field

import android.view.View
import app.form.model.FormField
import java.util.regex.Pattern

abstract class FieldView(internal val fieldModel: FormField) {

    abstract val view: View
    abstract val value: String

    abstract fun setValue(value: String)
    abstract fun showError(error: String)
    abstract fun clearError()

    val fieldId: String
        get() = fieldModel.getId()

    var errorMessage: String? = null

    fun clearValidation() {
        errorMessage = null
        clearError()
    }

    fun setError(error: String) {
        errorMessage = error
        showError(error)
    }

    /**
     * Pattern.matches needs a whole-value match; when several rules fail, only the first failing
     * rule's message is shown and stored.
     */
    fun validate(): Boolean {
        val field = value
        val errors = fieldModel.getValidations()
            .filterNot { Pattern.matches(it.regex, field) }
            .map { it.errorMessage }

        return if (errors.isEmpty()) {
            clearValidation()
            true
        } else {
            setError(errors[0])
            false
        }
    }
}
