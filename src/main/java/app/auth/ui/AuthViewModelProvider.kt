/*
 * Builds a new AuthStatusViewModel on each get, with a SessionStore taken fresh from the
 * dependencies' provider.
 */
package app.auth.ui

import javax.inject.Provider

class AuthViewModelProvider(private val prefsProvider: LoginViewModelDependencies) : Provider<AuthStatusViewModel> {
    override fun get(): AuthStatusViewModel = prefsProvider.prefsProvider.get().let {
        AuthStatusViewModel(prefs = it)
    }
}
