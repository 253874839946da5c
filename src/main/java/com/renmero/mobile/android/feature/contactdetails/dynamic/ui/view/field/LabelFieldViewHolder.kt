/*
 * Shows a field as a plain text label whose text is its value; it has no error state, so showError
 * and clearError do nothing.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.view.View
import android.widget.TextView
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.Field

class LabelFieldViewHolder(
    field: Field,
) : DynamicFieldViewHolder(field) {

    private lateinit var view: View

    /**
     * Must be assigned before getValue or setValue is called.
     */
    lateinit var label: TextView

    override fun getValue() = label.text.toString()

    override fun setValue(value: String) {
        label.text = value
    }

    override fun showError(errorMessage: String) {
    }

    override fun clearError() {
    }

    override fun getView(): View = view
}
