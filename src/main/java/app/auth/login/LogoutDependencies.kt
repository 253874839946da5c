/*
 * Bundles the logout actions and basket manager that LogoutRunnable uses.
 */
package app.auth.login

import app.basket.presenter.BasketManager
import app.session.LogoutManager

open class LogoutDependencies(
    val logoutActions: LogoutManager,
    val basketManager: BasketManager
)
