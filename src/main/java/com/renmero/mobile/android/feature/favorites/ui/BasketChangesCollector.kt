/*
 * Keeps the favorites view model's product state in step with the basket: each basket emission
 * rebuilds the category products and the alternatives from the basket manager. The emitted map
 * itself is never read.
 */
package com.renmero.mobile.android.feature.favorites.ui

import kotlinx.coroutines.flow.FlowCollector

internal class BasketChangesCollector(
    private val viewModel: FavoritesViewModel,
) : FlowCollector<Map<String, Int>> {
    // A basket change only triggers a refresh; quantities are re-read from the basket manager.
    override suspend fun emit(value: Map<String, Int>) {
        val first = viewModel.productsState
        val state = first.value
        val basketManager = viewModel.basketManager
        // A null categoryData stays null, and the alternatives are recomputed with the sort option
        // already in the state.
        first.value = state.copy(
            categoryData = state.categoryData?.let { categoryData ->
                categoryData.copy(
                    products = basketManager.toProductList(categoryData.products),
                )
            },
            alternativesViewState = state.alternativesViewState.withBasketQuantities(basketManager, state.sortOptionId),
        )
    }
}
