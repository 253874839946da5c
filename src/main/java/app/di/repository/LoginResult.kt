/*
 * Immutable value carrying a single user token string, compared by content.
 */
package app.di.repository

data class LoginResult(val userToken: String)
