/*
 * Form field model for a boolean checkbox, which builds its own view holder and reports its
 * checked state as text.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

import android.view.ViewGroup
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.CheckboxFieldViewHolder
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.DynamicFieldViewHolder

data class CheckboxField(
    val fieldId: String,
    val title: CharSequence?,
    val checked: Boolean
) : Field {

    override val id: String get() = fieldId
    /**
     * Fixed to an empty list, so no validation rule ever applies to this field.
     */
    override val validations: List<Validation> = emptyList()

    override fun createViewHolder(viewGroup: ViewGroup): DynamicFieldViewHolder {
        return CheckboxFieldViewHolder(this, viewGroup)
    }

    override fun valueOrEmpty(): String {
        // Always "true" or "false", so the result is never empty.
        return checked.toString()
    }
}
