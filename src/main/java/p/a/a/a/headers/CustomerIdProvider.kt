/*
 * Returns encodedToken when the current environment is a BranchServerEnvironment. Any other
 * environment type yields null.
 */
package p.a.a.a.headers

import app.server.environment.BranchServerEnvironment
import app.server.environment.ServerSettings

class CustomerIdProvider(private val sessionData: ServerSettings): () -> String? {
    override fun invoke(): String? {
        return (sessionData.currentEnvironment as? BranchServerEnvironment)?.encodedToken
    }
}
