/*
 * Defines what a form field provides: an id, validation rules, a view holder and a string value.
 */
package app.form.model

import android.view.ViewGroup
import app.dynamicform.ui.field.FieldView

interface FormField {
    fun getId(): String

    fun getValidations(): List<Validation>
    fun createViewHolder(viewGroup: ViewGroup): FieldView
    fun getValue(): String
}
