/*
 * Converts the Rx availability stream to a flow, drops repeats of the same value, and writes each
 * change to the smart-shop card flag.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow

internal class ObserveIsNorvoLixEnabledCoroutine(private val viewModel: BasketSplitViewModel) {

    suspend operator fun invoke() {
        viewModel.isNorvoLixAvailable()
            .asFlow()
            .distinctUntilChanged()
            .collect(ObserveIsNorvoLixEnabledCollector(viewModel))
    }
}
