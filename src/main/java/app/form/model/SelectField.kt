/*
 * Models a selection field offering a list of options, with a title and an optional chosen value.
 * It is rendered by a spinner view holder and has no validation rules.
 */
package app.form.model

import android.view.ViewGroup
import app.dynamicform.ui.field.FieldView

data class SelectField constructor(
    private val fieldId: String,
    val options: List<String>,
    val title: String?,
    @get:JvmName("rawValue") val value: String?
) : FormField {

    override fun getId() = fieldId

    override fun getValidations() = emptyList<Validation>()

    override fun createViewHolder(viewGroup: ViewGroup): FieldView {
        return app.dynamicform.ui.field.SpinnerField(this, viewGroup)
    }

    /**
     * Returns an empty string when no option is set.
     */
    override fun getValue() = value ?: ""
}
