/*
 * RxJava error consumer that logs a failed reauthentication together with its throwable.
 */
package app.address.delivery.reauth

import io.reactivex.functions.Consumer
import timber.log.Timber

object ReauthErrorLogger : Consumer<Any> {
    override fun accept(t: Any?) {
        Timber.e(t as Throwable?, "Reauthenication failed.")
    }
}
