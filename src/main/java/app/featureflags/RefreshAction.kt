/*
 * Reloads the feature flags view model when a completed operation fires.
 */
package app.featureflags

import io.reactivex.functions.Action

internal class RefreshAction(
    private val viewModel: FeatureFlagsViewModel
) : Action {

    override fun run() = viewModel.reloadState()
}
