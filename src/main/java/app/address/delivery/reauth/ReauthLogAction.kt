/*
 * RxJava completion action that logs that reauthentication was requested.
 */
package app.address.delivery.reauth

import io.reactivex.functions.Action
import timber.log.Timber

object ReauthLogAction : Action {
    override fun run() {
        Timber.i("Reauthentication requested.")
    }
}
