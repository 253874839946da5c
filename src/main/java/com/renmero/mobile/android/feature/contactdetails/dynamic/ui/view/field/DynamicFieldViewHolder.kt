/*
 * Base for one form field's view: subclasses read, write and show errors on their widget, while
 * validate checks the current value against the field's rules.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.view.View
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.Field
import java.util.regex.Pattern

abstract class DynamicFieldViewHolder(
    val field: Field,
) {
    var errorMessage: String? = null

    abstract fun getValue(): String

    abstract fun setValue(value: String)

    abstract fun showError(errorMessage: String)

    abstract fun clearError()

    abstract fun getView(): View

    /**
     * Each regex must match the whole value, so \d+ rejects "12a"; no rules means valid. Only the
     * first failing rule's message is stored and shown.
     */
    fun validate(): Boolean {
        val value = getValue()
        val invalidValidations = field.validations.filter { !Pattern.matches(it.regex, value) }
        val errorMessages = invalidValidations.map { it.errorMessage }
        return if (errorMessages.isEmpty()) {
            errorMessage = null
            clearError()
            true
        } else {
            errorMessage = errorMessages[0]
            showError(errorMessage!!)
            false
        }
    }
}
