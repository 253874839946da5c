/*
 * RxJava error consumer that only writes the throwable to the debug log.
 */
package app.basket.models

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable?) {
    Timber.d(t)
  }
}
