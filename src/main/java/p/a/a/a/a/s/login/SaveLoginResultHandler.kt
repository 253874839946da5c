/*
 * Kotlin function that hands each OAuthLoginResult it receives to SessionStore.saveLoginResult;
 * ResultConsumer can wrap it as a Consumer.
 */
package p.a.a.a.a.s.login

import app.preference.store.SessionStore
import app.di.repository.OAuthLoginResult

class SaveLoginResultHandler(private val sessionStore: SessionStore) : (OAuthLoginResult) -> Unit {

    override fun invoke(loginResult: OAuthLoginResult) {
        sessionStore.saveLoginResult(loginResult)
    }
}
