package com.renmero.mobile.android.lib.product.ui

import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId

/**
 * @param itemIds per itemPosition productIds
 * @param alternativeIds per item Alternatives
 * @param newItemsSize the returned index is never greater than this
 * @param span items per row, 1 for list view, 2 for 2-span views etc.
 */
object GetAlternativeProductsIndex {
    fun getNextAlternativeIndex(
        itemIds: ArrayList<ProductId>,
        alternativeIds: List<List<ProductId>>?,
        span: Int,
        newItemsSize: Int,
        alternativesViewState: AlternativesViewState,
    ): Int? {
        // Null means no alternatives carousel needs to be placed.
        if (!alternativesViewState.isDisplayingAlternatives) return null
        val itemId =
            itemIds
                .firstOrNull {
                    // Matched on retailerId only, and the first match wins.
                    it.retailerId == alternativesViewState.productId?.retailerId
                }
                ?: return null
        val productIds = alternativeIds?.firstOrNull { it.contains(itemId) }
        // A null alternativeIds skips this check. A non-null list must contain the item, or there
        // is no index.
        if (alternativeIds != null && productIds == null) {
            return null
        }

        // Span 1 places it right after the item (position 3 -> 4). Otherwise it goes to the start
        // of the next row (span 2, position 3 -> (3/2 + 1) * 2 = 4).
        val requestedIndex = when (span) {
            1 -> itemId.position + 1
            else -> (itemId.position / span + 1) * span
        }
        // Clamped so the index never runs past the end of the new items.
        return if (requestedIndex <= newItemsSize) requestedIndex else newItemsSize
    }
}
