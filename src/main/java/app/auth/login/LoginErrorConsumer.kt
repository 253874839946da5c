/*
 * On any error, pushes Error to the manager's status stream and then the status read from stored
 * login state, so observers see the failure before a settled status.
 */
package app.auth.login

import io.reactivex.functions.Consumer

class LoginErrorConsumer(private val login: LoginManager) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        login.loginStatus.onNext(LoginManager.LoginStatus.Error)
        login.loginStatus.onNext(login.getLoggedInStatus())
    }
}
