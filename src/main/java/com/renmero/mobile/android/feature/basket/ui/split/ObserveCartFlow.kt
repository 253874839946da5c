/*
 * Adapts a stream of carts into a stream of basket group lists: each collection subscribes to the
 * upstream and passes every cart to a collector bound to the view model.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import com.renmero.mobile.core.basket.domain.model.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCartFlow(
    val upstream: Flow<Cart>,
    val viewModel: BasketSplitViewModel,
) : Flow<List<BasketSplitGroupUI>> {

    override suspend fun collect(collector: FlowCollector<List<BasketSplitGroupUI>>) {
        upstream.collect(ObserveCartFlowCollector(collector, viewModel))
    }
}
