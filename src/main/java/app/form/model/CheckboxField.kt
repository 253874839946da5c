/*
 * Models a checkbox form field with no validation rules. It builds its own view holder and reports
 * its checked state as text through the FormField contract.
 */
package app.form.model

import android.view.ViewGroup
import app.dynamicform.ui.field.FieldView

data class CheckboxField constructor(
    private val fieldId: String,
    val title: CharSequence?,
    val checked: Boolean
) : FormField {

    override fun getId() = fieldId

    override fun getValidations() = emptyList<Validation>()

    override fun createViewHolder(viewGroup: ViewGroup): FieldView {
        return app.dynamicform.ui.field.CheckboxField(this, viewGroup)
    }

    /**
     * Returns "true" or "false", because every field reports its value as a String.
     */
    override fun getValue() = checked.toString()
}
