/*
 * Base rule that accepts every value; subclasses override isValid, and the message is parcelled
 * with the rule.
 */
package com.renmero.mobile.android.core.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class FieldValidation(
    private val errorMessage: String
) : Parcelable {
    open fun getErrorMessage() = errorMessage
    open fun isValid(value: String) = true
}
