/*
 * Common contract for every form field: a stable id, its validation rules, a view holder factory
 * and its current value as a string.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

import android.view.ViewGroup
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.DynamicFieldViewHolder

interface Field {

    val id: String

    val validations: List<Validation>

    fun createViewHolder(viewGroup: ViewGroup): DynamicFieldViewHolder

    fun valueOrEmpty(): String
}
