/*
 * An Rx Action that logs out first and then reloads the basket.
 */
package app.auth.login

import io.reactivex.functions.Action

class LogoutRunnable(private val dependencies: LogoutDependencies) : Action {
    override fun run() {
        dependencies.logoutActions.logout()
        dependencies.basketManager.reloadBasket()
    }
}
