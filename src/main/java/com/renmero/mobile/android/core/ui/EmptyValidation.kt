/*
 * Fails only empty strings, reporting the stored message; whitespace-only values pass.
 */
package com.renmero.mobile.android.core.ui

import kotlinx.parcelize.Parcelize

@Parcelize
class EmptyValidation(
    private val errorMessage: String,
) : FieldValidation(errorMessage) {
    override fun getErrorMessage() = errorMessage

    override fun isValid(value: String) = value.isNotEmpty()
}
