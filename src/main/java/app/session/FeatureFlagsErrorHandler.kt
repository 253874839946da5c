/*
 * Error consumer for the feature flag load that logs a fixed info message and ignores the
 * Throwable itself.
 */
package app.session

import io.reactivex.functions.Consumer
import timber.log.Timber

object FeatureFlagsErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) =
        Timber.i("Feature flags loading from server failed.")
}
