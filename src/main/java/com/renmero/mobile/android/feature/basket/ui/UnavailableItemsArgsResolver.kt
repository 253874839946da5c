package com.renmero.mobile.android.feature.basket.ui

import androidx.lifecycle.SavedStateHandle
import com.renmero.mobile.core.basket.domain.model.CartUnavailableItem

/**
 * Reads the unavailable items sheet's items from its view model's saved state, where the sheet's
 * arguments land.
 */
class UnavailableItemsArgsResolver {

    fun resolve(savedStateHandle: SavedStateHandle): List<CartUnavailableItem> =
        UnavailableItemsDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).unavailableItems.toList()
}
