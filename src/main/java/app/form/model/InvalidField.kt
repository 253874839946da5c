/*
 * Links a field id to the error message explaining why it failed.
 */
package app.form.model

data class InvalidField constructor(
    val fieldId: String,
    val errorMessage: String,
)
