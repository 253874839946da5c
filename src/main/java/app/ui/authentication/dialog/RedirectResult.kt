/*
 * Outcome read from a redirect URL: an authorization code, or an error with an optional
 * description.
 */
package app.ui.authentication.dialog

sealed class RedirectResult {
    data class Success(val authorizationCode: String) : RedirectResult()
    data class Error(val error: String, val errorDescription: String?) : RedirectResult()
}
