package app.dynamicform.ui.view

import android.view.ViewGroup
import android.widget.TextView
import app.dynamicform.ui.field.FieldView
import app.form.model.Form
import app.form.model.InvalidField
import com.renmero.mobile.android.feature.dynamic.ui.view.field.DynamicFieldState

/**
 * Shows a form's sections in the container, one field view per form field, in form order.
 */
class DynamicFormViewHolder(private val container: ViewGroup) {

    val fieldViews = mutableListOf<FieldView>()

    /**
     * Input and error of every field, keyed by field id.
     */
    val fieldStates: Map<String, DynamicFieldState>
        get() = fieldViews.associate { it.fieldId to DynamicFieldState(it.value, it.errorMessage) }

    /**
     * Replaces whatever was shown with the form: each section's title, when it has one, then its
     * fields.
     */
    fun showForm(form: Form) {
        container.removeAllViews()
        fieldViews.clear()
        form.sections.forEach { section ->
            section.title?.let { title ->
                container.addView(TextView(container.context).apply { text = title })
            }
            section.fields.forEach { field ->
                val fieldView = field.createViewHolder(container)
                fieldViews.add(fieldView)
                container.addView(fieldView.view)
            }
        }
    }

    /**
     * Marks each field the server rejected with the server's message.
     */
    fun adjustViews(invalidFields: List<InvalidField>) {
        invalidFields.forEach { invalidField ->
            fieldViews.filter { it.fieldId == invalidField.fieldId }
                .forEach { it.setError(invalidField.errorMessage) }
        }
    }
}
