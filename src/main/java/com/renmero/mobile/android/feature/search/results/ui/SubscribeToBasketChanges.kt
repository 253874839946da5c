/*
 * Pushes every basket update into the screen state until cancelled.
 */
package com.renmero.mobile.android.feature.search.results.ui

internal suspend fun SearchResultsViewModel.subscribeToBasketChanges() {
    basketFlowProvider().collect(BasketChangesCollector(this@subscribeToBasketChanges))
}
