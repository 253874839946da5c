/*
 * Returns the current environment's apiKey, read again on every call.
 */
package p.a.a.a.headers

import app.server.environment.ServerSettings

class UserIdProvider(private val sessionData: ServerSettings): () -> String? {
    override fun invoke(): String? = sessionData.currentEnvironment.apiKey
}
