/*
 * A singleton function that logs any throwable at error level through Timber.
 */
package app.loyalty.ui

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
