/*
 * Wraps another view-state flow and collects the upstream anew for each collector. It forwards
 * only states whose basket is not equal to OutOfSync, so collectors never receive that state. The
 * filtering runs lazily for each collection.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.feature.basket.ui.BasketViewState
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

internal class OutOfSyncFilteredFlow(private val upstream: Flow<BasketViewState>) : Flow<BasketViewState> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<BasketViewState>) {
        // Drop states whose basket is out of sync
        upstream.filter { it.basket != BasketViewState.Basket.OutOfSync }.collect(collector)
    }
}
