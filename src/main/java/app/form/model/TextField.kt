/*
 * Models a free-text form field with a hint, an optional value and its own validation rules. It
 * creates a matching view holder and reports its value through the FormField contract.
 */
package app.form.model

import android.view.ViewGroup
import app.dynamicform.ui.field.FieldView

data class TextField constructor(
    private val fieldId: String,
    val hint: CharSequence?,
    @get:JvmName("rawValue") val value: String?,
    private val validations: List<Validation>
) : FormField {

    override fun getId() = fieldId

    override fun getValidations() = validations

    override fun createViewHolder(viewGroup: ViewGroup): FieldView {
        return app.dynamicform.ui.field.TextField(this, viewGroup)
    }

    /**
     * A null value is reported as an empty string.
     */
    override fun getValue() = value ?: ""
}
