/*
 * Exposes through LiveData whether the session store reports a logged-in user.
 */
package app.auth.ui

import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import app.di.repository.AuthState
import app.preference.store.SessionStore

open class AuthStatusViewModel(private val prefs: SessionStore) : DisposableViewModel() {
    val authStatus = MutableLiveData<AuthState>()

    /**
     * authStatus changes only when this is called, and setting value directly needs the main
     * thread.
     */
    open fun refreshAuthStatus() {
        authStatus.value =
            if (prefs.isUserLoggedIn()) AuthState.Authenticated else AuthState.Unauthenticated
    }
}
