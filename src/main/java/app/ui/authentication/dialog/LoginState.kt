/*
 * Sealed payload of a successful login state: either an error page URL to show, or a pending login
 * whose token is filled once the code exchange succeeds.
 */
package app.ui.authentication.dialog

import app.common.viewmodel.Event

internal sealed class LoginState {

    data class Error(
        val url: String
    ) : LoginState()

    data class PendingLogin(
        val loginUrl: String,
        val redirectUrl: String,
        val token: Event<String>? = null
    ) : LoginState()
}
