/*
 * Pairs a regex pattern string with the error message tied to it.
 */
package app.form.model

data class Validation constructor(
    val regex: String,
    val errorMessage: String
)
