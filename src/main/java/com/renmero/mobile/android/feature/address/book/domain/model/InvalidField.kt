/*
 * Pairs one form field id with the error message for that field.
 */
package com.renmero.mobile.android.feature.address.book.domain.model

data class InvalidField(
    val fieldId: String,
    val errorMessage: String
)
