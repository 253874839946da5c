/*
 * Runtime exception carrying a form-level message plus the list of invalid fields.
 */
package com.renmero.mobile.android.feature.address.book.domain.model

class InvalidFormException(
    errorMessage: String,
    val invalidFields: List<InvalidField>
) : RuntimeException(errorMessage)
