/*
 * Read-only field showing the model's hint as a title and its value as content; the value reads
 * and writes the content TextView, and error calls do nothing, so a failed validate() still sets
 * errorMessage with no visible change.
 */
package app.dynamicform.ui.field

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.form.model.LabelField as FormLabelField
import com.morrisons.atm.mobile.android.R

class LabelField(field: FormLabelField, viewGroup: ViewGroup) : FieldView(field) {

    private val container = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.dynamic_field_label_input_view, viewGroup, false)

    /**
     * The layout must contain both ids as TextViews, or this cast throws during construction.
     */
    private val titleView = container.findViewById(R.id.dynamic_field_label_title) as TextView
    private val contentView = container.findViewById(R.id.dynamic_field_label_content) as TextView

    init {
        titleView.text = field.hint
        contentView.text = field.value
    }

    override val view
        get() = container

    override val value: String
        get() {
            return contentView.text.toString()
        }

    override fun setValue(value: String) {
        contentView.text = value
    }

    override fun showError(error: String) {
        // Do nothing
    }

    override fun clearError() {
        // Do nothing
    }
}
