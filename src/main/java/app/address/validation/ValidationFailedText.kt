/*
 * Pairs a failed ValidationField with the server's message, which may be null.
 */
package app.address.validation

data class ValidationFailedText(val fieldId: ValidationField, val message: String?)
