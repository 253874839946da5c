/*
 * Copies the result of isQuickAddEnabled() into the search state, writing only when it differs and
 * doing nothing while the state is null.
 */
package com.renmero.mobile.android.feature.search.results.ui

internal suspend fun SearchResultsViewModel.loadIsEligibleForQuickAdd() {
    val isEligible = isQuickAddEnabled()
    val state = searchState.value ?: return
    if (state.isQuickAddEnabled != isEligible) {
        searchState.value = state.copy(isQuickAddEnabled = isEligible)
    }
}
