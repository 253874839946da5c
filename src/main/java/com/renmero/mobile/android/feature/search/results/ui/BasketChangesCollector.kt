/*
 * Keeps the search screen state in line with the basket: on each basket map emission it rebuilds
 * the current state so every cluster's products and the alternatives view reflect basketManager,
 * sorted by the current sortOptionId.
 */
package com.renmero.mobile.android.feature.search.results.ui

import kotlinx.coroutines.flow.FlowCollector

internal class BasketChangesCollector(private val viewModel: SearchResultsViewModel) : FlowCollector<Map<String, Int>> {
    override suspend fun emit(value: Map<String, Int>) {
        // A null state stays null, and a null searchResult stays null while the alternatives are
        // still updated.
        viewModel.searchStateLiveData.value = viewModel.searchStateLiveData.value?.run {
            copy(
                searchResult = searchResult?.run {
                    copy(
                        clusters = clusters.map { cluster ->
                            cluster.copy(
                                products = viewModel.basketManager.toProductList(cluster.products)
                            )
                        }
                    )
                },
                alternativesViewState = alternativesViewState.updateWithBasket(viewModel.basketManager, sortOptionId)
            )
        }
    }
}
