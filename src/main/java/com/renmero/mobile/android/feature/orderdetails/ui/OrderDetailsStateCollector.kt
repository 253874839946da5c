/*
 * Refreshes the order details state on each emission and ignores the map's contents: it rebuilds
 * the order through OrderDetailsUpdater and recomputes alternatives from the basket manager.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import kotlinx.coroutines.flow.FlowCollector

internal class OrderDetailsStateCollector(private val model: OrderDetailsViewModel) : FlowCollector<Map<*, *>> {
    override suspend fun emit(value: Map<*, *>) {
        val basketManager = model.basketManager
        // A null state is written back as null.
        model.stateLiveData.value = model.stateLiveData.value?.let { state ->
            state.copy(
                order = state.order?.run { OrderDetailsUpdater(model).invoke(order = this) },
                alternativesViewState = state.alternativesViewState.updateAlternatives(basketManager = basketManager, basketQuantity = null),
            )
        }
    }
}
