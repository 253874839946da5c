/*
 * The two login outcomes: success, or an error with an optional title and a message.
 */
package app.auth.ui

sealed class LoginViewState {
    object SuccessState : LoginViewState()
    data class Error(val title: String?, val msg: String) : LoginViewState()
}
