/*
 * Kotlin function that passes each OAuthLoginResult to SessionStore.saveLoginResult; it behaves
 * the same as SaveLoginResultHandler.
 */
package p.a.a.a.a.s.login

import app.preference.store.SessionStore
import app.di.repository.OAuthLoginResult

class SaveLoginResultReference(private val sessionStore: SessionStore) : (OAuthLoginResult) -> Unit {

    override fun invoke(loginResult: OAuthLoginResult) {
        sessionStore.saveLoginResult(loginResult)
    }
}
