/*
 * Logs a failure from clearing user features without changing the screen.
 */
package app.featureflags

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ResetErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) = Timber.e(throwable, "An error occured while resetting features")
}
