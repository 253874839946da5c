/*
 * Immutable state for the alternatives shown for one product: the companion builds the loading,
 * displaying and hidden states, and each update method returns either a copy or this same
 * instance. The basket, favorite, list and regular updates return this unchanged unless
 * alternatives are currently displayed. The favorite, list and regular handlers match items by
 * retailerProductId and rewrite only the flag or value that the event carries.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.core.basket.data.BasketManager

data class AlternativesViewState(
    val productId: ProductId? = null,
    val productAlternativesState: ProductAlternativesViewState = ProductAlternativesViewState.NOT_DISPLAYING_ALTERNATIVES,
    val products: List<ProductItemWithId> = emptyList(),
) {

    /**
     * True only in the DISPLAYING_ALTERNATIVES state, so a LOADING state counts as not displaying.
     */
    val isDisplayingAlternatives: Boolean
        get() = productAlternativesState == ProductAlternativesViewState.DISPLAYING_ALTERNATIVES

    // Hides the alternatives when their product is no longer among the given ids, notifying the caller.
    fun removeIrrelevantAlternatives(
        productIds: List<ProductId>,
        alternativesNotRelevant: (ProductId) -> Unit,
    ): AlternativesViewState =
        if (productId != null && !productId.let(productIds::contains).also { isRelevant -> if (!isRelevant) alternativesNotRelevant(productId) }) {
            // Example: with productId A and ids [B, C], the callback receives A and the result is
            // a hidden state that keeps A. A null productId skips both the check and the callback.
            notDisplayingAlternatives(productId)
        } else {
            this
        }

    /**
     * Runs the displayed items through basketManager.toProductList and casts each result to
     * ProductItem. Each id is rebuilt from the item's index and retailerId, so ids follow list
     * order.
     */
    fun updateBasket(basketManager: BasketManager, retailerId: String?): AlternativesViewState =
        takeIf { isDisplayingAlternatives }
            ?.run {
                products.map { it.productItem }
                    .let(basketManager::toProductList)
                    .mapIndexed { index, item ->
                        ProductItemWithId((item as ProductItem).toProductId(index, retailerId), item)
                    }
                    .let { copy(products = it) }
            }
            ?: this

    /**
     * Items whose retailerProductId equals the event's reference get isFavorite from the event,
     * and all other items are kept as they are.
     */
    fun onFavoriteUpdate(event: FavoriteUpdateEvent): AlternativesViewState =
        takeIf { isDisplayingAlternatives }
            ?.run {
                products
                    .map { (productId, productItem) ->
                        when {
                            productItem.retailerProductId != event.retailerProductReference -> ProductItemWithId(productId, productItem)
                            event.isFavorite -> ProductItemWithId(productId, productItem.copy(isFavorite = true))
                            else -> ProductItemWithId(productId, productItem.copy(isFavorite = false))
                        }
                    }
                    .let { copy(products = it) }
            }
            ?: this

    /**
     * Items whose retailerProductId equals event.productId get isInList set to event.isAdded. An
     * event that matches no item still returns a copy, with the items unchanged.
     */
    fun onListUpdate(event: ListUpdateEvent): AlternativesViewState {
        if (!isDisplayingAlternatives) return this

        return products
            .map {
                if (event.productId == it.productItem.retailerProductId) {
                    ProductItemWithId(it.productId, it.productItem.copy(isInList = event.isAdded))
                } else {
                    it
                }
            }
            .let { copy(products = it) }
    }

    /**
     * Uses the same matching as onListUpdate but replaces the regular value.
     */
    fun onRegularUpdate(event: RegularUpdateEvent): AlternativesViewState {
        if (!isDisplayingAlternatives) return this

        return products
            .map {
                if (event.retailerProductId == it.productItem.retailerProductId) {
                    ProductItemWithId(
                        it.productId,
                        it.productItem.copy(regular = event.regular),
                    )
                } else {
                    it
                }
            }
            .let { copy(products = it) }
    }

    companion object {
        /**
         * The id passed here is the one that removeIrrelevantAlternatives later looks for in its
         * list.
         */
        fun withAlternatives(
            oosaProducts: List<ProductItemWithId>,
            oosaProductId: ProductId,
        ): AlternativesViewState = AlternativesViewState(
            productId = oosaProductId,
            productAlternativesState = ProductAlternativesViewState.DISPLAYING_ALTERNATIVES,
            products = oosaProducts,
        )

        /**
         * Keeps the product id but has no items, so event updates are ignored until
         * withAlternatives replaces this state.
         */
        fun loading(productId: ProductId) = AlternativesViewState(
            productId = productId,
            productAlternativesState = ProductAlternativesViewState.LOADING,
        )

        fun notDisplayingAlternatives(productId: ProductId?) = AlternativesViewState(
            productId = productId,
            productAlternativesState = ProductAlternativesViewState.NOT_DISPLAYING_ALTERNATIVES,
        )
    }
}
