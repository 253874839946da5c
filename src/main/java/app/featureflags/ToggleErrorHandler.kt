/*
 * Logs a failed toggle and reloads the list so the screen shows the stored value again.
 */
package app.featureflags

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ToggleErrorHandler(
    private val viewModel: FeatureFlagsViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "An error occured while toggling the feature")
        viewModel.reloadState()
    }
}
