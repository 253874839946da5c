/*
 * Suspends while collecting basket quantity changes, refreshing the products state on each
 * emission.
 */
package com.renmero.mobile.android.feature.browse.ui.items

internal class SubscribeToBasketChanges(private val viewModel: BrowseItemsViewModel) {
    suspend fun run() {
        viewModel.observeBasketQuantities().collect(BasketChangeCollector(viewModel))
    }
}
