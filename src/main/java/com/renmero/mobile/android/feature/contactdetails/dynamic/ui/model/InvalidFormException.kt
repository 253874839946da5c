/*
 * Unchecked exception that carries the list of invalid fields alongside its message.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

class InvalidFormException(
    errorMessage: String,
    val invalidFields: List<InvalidField>
) : RuntimeException(errorMessage)
