/*
 * Runtime exception carrying an error message and the list of fields that failed validation.
 */
package app.form.model

class FormValidationException constructor(
    errorMessage: String,
    val invalidFields: List<InvalidField>
) : RuntimeException(errorMessage)
