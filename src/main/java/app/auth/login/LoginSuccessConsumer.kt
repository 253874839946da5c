/*
 * After an OAuth result, clears userId and republishes the stored login status, which ends
 * awaitAuthenticated waiters once stored login is set.
 */
package app.auth.login

import app.di.repository.OAuthLoginResult
import io.reactivex.functions.Consumer

class LoginSuccessConsumer(private val login: LoginManager) : Consumer<OAuthLoginResult> {
    override fun accept(t: OAuthLoginResult) {
        login.userId = null
        login.loginStatus.onNext(login.getLoggedInStatus())
    }
}
