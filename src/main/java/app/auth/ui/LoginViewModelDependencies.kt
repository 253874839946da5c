/*
 * Carries a SessionStore provider; AuthViewModelProvider reads a store from it for each view
 * model.
 */
package app.auth.ui

import app.preference.store.SessionStore
import javax.inject.Provider

open class LoginViewModelDependencies(val prefsProvider: Provider<SessionStore>)
