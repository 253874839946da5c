/*
 * Copies each boolean it receives into the UI state's showSmartShopCard flag and leaves all other
 * state fields unchanged.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ObserveIsNorvoLixEnabledCollector(private val viewModel: BasketSplitViewModel) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.uiStateFlow.update {
            it.copy(showSmartShopCard = value)
        }
    }
}
