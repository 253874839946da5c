/*
 * Returns the current settings' value on each call, or null when there is none.
 */
package p.a.a.a.headers

import app.network.NetworkInfoProvider

class AuthTokenProvider(private val sessionStore: NetworkInfoProvider) : () -> String? {
    override fun invoke(): String? = sessionStore.getSettings()?.value
}
