/*
 * Completion action that logs an info message when feature flags finish loading.
 */
package app.session

import io.reactivex.functions.Action
import timber.log.Timber

object FeatureFlagsLoadedAction : Action {
    override fun run() {
        Timber.i("Feature flags loaded from server.")
    }
}
