package com.renmero.mobile.android.feature.browse.ui.items

import kotlinx.coroutines.flow.FlowCollector

internal class BasketChangeCollector(private val viewModel: BrowseItemsViewModel) : FlowCollector<Map<*, *>> {
    /**
     * The map's contents are unused; any emission only triggers a refresh. A null state stays
     * null.
     */
    override suspend fun emit(value: Map<*, *>) {
        // Refreshes the basket quantities of the current products state.
        viewModel.productsState.value = viewModel.productsState.value?.withBasket(viewModel.basketManager)
    }
}
