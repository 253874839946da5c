/*
 * Groups three non-null URIs with a state string, compared by value.
 */
package app.di.repository

data class OAuth(
    val authenticationUri: String,
    val reauthenticationUri: String,
    val registrationUri: String,
    val state: String
)
