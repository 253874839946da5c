/*
 * Two shared RxJava error consumers, one for the basket loading-state stream and one for the
 * basket data stream, each logging the Throwable through Timber with its own message.
 */
package app.basket.models

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BasketErrorLogger<T> private constructor(private val kind: Int) : Consumer<T> {

    /**
     * The value is typed as T but must be a Throwable, because the cast fails for anything else.
     */
    override fun accept(it: T) = when (kind) {
        0 -> Timber.e(it as Throwable, "An error occurred while trying to load basket loading state")
        1 -> Timber.e(it as Throwable, "An error occurred while trying to load basket data")
        else -> throw NullPointerException()
    }

    companion object {

        val loadingStateErrorHandler = BasketErrorLogger<Any?>(0)
        val basketDataErrorHandler = BasketErrorLogger<Any?>(1)
    }
}
