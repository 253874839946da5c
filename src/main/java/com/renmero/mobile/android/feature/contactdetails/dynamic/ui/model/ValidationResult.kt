/*
 * Outcome of checking a form: either the completed form, or the field view holders whose values
 * failed their validations.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.DynamicFieldViewHolder

sealed class ValidationResult {
    data class Valid(val completedForm: CompletedForm) : ValidationResult()
    data class Invalid(val invalidViews: List<DynamicFieldViewHolder>) : ValidationResult()
}
