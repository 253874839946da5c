package com.renmero.mobile.android.feature.favorites.ui

/**
 * Updates the quick add eligibility in the products state.
 */
private suspend fun FavoritesViewModel.getIsEligibleForQuickAdd() {
    // Only the quick add flag changes; every other field is copied over.
    productsStateFlow.value = productsStateFlow.value.copy(
        isEligibleForQuickAdd = isEligibleForQuickAdd()
    )
}
