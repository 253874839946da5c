/*
 * Returns encodedBlob when the current environment is a BranchServerEnvironment, otherwise null.
 * The environment is read again on each call.
 */
package p.a.a.a.headers

import app.server.environment.BranchServerEnvironment
import app.server.environment.ServerSettings

class ProfileIdProvider(private val sessionData: ServerSettings): () -> String? {
    override fun invoke(): String? {
        return (sessionData.currentEnvironment as? BranchServerEnvironment)?.encodedBlob
    }
}
