/*
 * Describes a free-text form field with its hint, placeholder, current value and regex
 * validations, and builds the view holder that renders it.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

import android.view.ViewGroup
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.DynamicFieldViewHolder
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.TextFieldViewHolder

data class TextField(
    val fieldId: String,
    val hint: CharSequence?,
    val placeholder: CharSequence?,
    val value: String?,
    override val validations: List<Validation>,
) : Field {

    override val id: String
        get() = fieldId

    /**
     * A null value reads as an empty string.
     */
    override fun valueOrEmpty(): String = value.orEmpty()

    override fun createViewHolder(viewGroup: ViewGroup): DynamicFieldViewHolder = TextFieldViewHolder(this, viewGroup)
}
