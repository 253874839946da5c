/*
 * Rx success callback for the authorization-code exchange. It saves the login result through the
 * repository, then republishes the pending login with the user token wrapped in an Event.
 */
package app.ui.authentication.dialog

import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.di.repository.LoginResult
import io.reactivex.functions.Consumer

internal class LoginResultConsumer(
    private val viewModel: SsoLoginViewModel,
    private val pendingLogin: LoginState.PendingLogin
) : Consumer<LoginResult> {

    override fun accept(loginResult: LoginResult) {
        // The result is saved before observers are notified of the token.
        viewModel.loginRepository.saveLoginResult(loginResult)
        // The login and redirect URLs are copied from the pending login captured when the exchange
        // was subscribed.
        viewModel.loginState.value = State.Success(
            LoginState.PendingLogin(
                loginUrl = pendingLogin.loginUrl,
                redirectUrl = pendingLogin.redirectUrl,
                token = Event(loginResult.userToken)
            )
        )
    }
}
