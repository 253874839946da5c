/*
 * Logs each throwable it receives through Timber at error level.
 */
package app.auth.login

import timber.log.Timber

class ErrorLogFunction : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
