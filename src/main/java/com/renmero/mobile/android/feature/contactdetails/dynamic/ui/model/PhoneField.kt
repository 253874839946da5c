/*
 * Phone number input field that holds a hint, a placeholder, the current value and validations,
 * and creates its view holder on demand.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

import android.view.ViewGroup
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.DynamicFieldViewHolder
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.PhoneFieldViewHolder

data class PhoneField(
    val fieldId: String,
    val hint: CharSequence?,
    val placeholder: CharSequence?,
    val value: String?,
    override val validations: List<Validation>
) : Field {
    override val id: String get() = fieldId

    override fun createViewHolder(viewGroup: ViewGroup): DynamicFieldViewHolder {
        return PhoneFieldViewHolder(field = this, viewGroup = viewGroup)
    }

    override fun valueOrEmpty(): String {
        // A null value is reported as an empty string, so callers never receive null.
        return value ?: ""
    }
}
