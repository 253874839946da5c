/*
 * Logs a failed deliverability check at debug level with a fixed message and changes no state.
 */
package app.address.search.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeliverabilityErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) = Timber.d(throwable, "Unable to get address deliverability")
}
