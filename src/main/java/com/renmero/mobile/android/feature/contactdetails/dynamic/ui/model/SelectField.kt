/*
 * Picker field offering a list of string options with an optional current value and no
 * validations.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

import android.view.ViewGroup
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.DynamicFieldViewHolder
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.SelectFieldViewHolder

data class SelectField(
    val fieldId: String,
    val options: List<String>,
    val title: String?,
    val value: String?
) : Field {

    override val id: String get() = fieldId
    /**
     * Fixed to an empty list, so this field never fails validation.
     */
    override val validations: List<Validation> = emptyList()

    override fun createViewHolder(viewGroup: ViewGroup): DynamicFieldViewHolder {
        return SelectFieldViewHolder(this, viewGroup)
    }

    override fun valueOrEmpty(): String {
        // orEmpty() turns a null selection into an empty string; the value is not checked against
        // the options.
        return value.orEmpty()
    }
}
