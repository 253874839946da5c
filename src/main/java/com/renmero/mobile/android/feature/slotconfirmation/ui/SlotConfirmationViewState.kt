/*
 * Holds the slot-confirmation screen's UI state as an immutable data class, plus a sealed set of
 * screen outcomes. withOrderChanges rebuilds the state from new order changes: it derives product
 * ids from unconfirmed out-of-stock items and prunes the alternatives to match. The list,
 * favourite and regular update handlers return copies in which the matching items are patched,
 * both in the unconfirmed order's unavailable items and in the alternatives state. The companion
 * extensions do the per-item patching by comparing retailer product ids, and they keep list order.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui

import androidx.annotation.StringRes
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.lib.orderchanges.ui.model.OrderChanges
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import org.joda.money.Money

/**
 * Every field has a default, so the empty constructor gives an idle state with no order changes,
 * no products and an empty alternatives state. productUIConfigs overrides the
 * ProductUIConfigsViewState member.
 */
internal data class SlotConfirmationViewState(
    val isLoading: Boolean = false,
    @StringRes val errorMsgResId: Int? = null,
    val orderChanges: OrderChanges? = null,
    val productIds: List<ProductId> = listOf(),
    val alternativesViewState: AlternativesViewState = AlternativesViewState(),
    override val productUIConfigs: ProductUIConfigs? = null,
    val minimumCheckoutThreshold: TaxationMoney? = null,
    val remainingAmountToThreshold: Money? = null,
    val basketSplitEnabled: Boolean = false,
    val cowEnabled: Boolean = false,
    val isCheckingOut: Boolean = false,
    val isComposeFopEnabled: Boolean = false,
) : ProductUIConfigsViewState {

    /**
     * Distinct screen outcomes, each carrying only the data its case needs.
     */
    sealed class State {
        data object Loading : State()
        data class SuccessConfirmed(val orderChanges: OrderChanges.Confirmed) : State()
        /**
         * An unconfirmed result carries everything needed to render the unavailable products and
         * their alternatives.
         */
        data class SuccessUnconfirmed(
            val alternativesViewState: AlternativesViewState,
            val orderChanges: OrderChanges.Unconfirmed,
            val productIds: List<ProductId>,
            val productUIConfigs: ProductUIConfigs?,
            val isComposeFopEnabled: Boolean,
        ) : State()

        /**
         * A confirmed result whose basket is below the minimum checkout threshold, together with
         * the amount still missing.
         */
        data class SuccessConfirmedMinimumNotMet(
            val orderChanges: OrderChanges.Confirmed,
            val minimumCheckoutThreshold: TaxationMoney,
            val remainingAmountToThreshold: Money,
        ) : State()

        data class SuccessConfirmedProceedToCOW(val bookedSlot: BookedSlot) : State()
        data class SuccessConfirmedProceedToCheckoutSummary(val bookedSlot: BookedSlot) : State()
        data class Error(@StringRes val errorMsgResId: Int) : State()
    }

    // Builds a fresh state (not loading, no error) for the given order changes.
    fun withOrderChanges(
        orderChanges: OrderChanges,
        alternativesNotRelevant: (productId: ProductId) -> Unit,
        minimumCheckoutThreshold: TaxationMoney?,
        remainingAmountToThreshold: Money?,
        basketSplitEnabled: Boolean,
        cowEnabled: Boolean,
        isCheckingOut: Boolean,
    ): SlotConfirmationViewState {
        // Confirmed changes have no products to show. For unconfirmed changes, only
        // UnavailableItem entries of outOfStockItems are kept, and each position counts within the
        // filtered list. For example, [A, other, B] gives positions 0 for A and 1 for B, both
        // marked missing. Time-restricted items are not included.
        val productIds = when (orderChanges) {
            is OrderChanges.Confirmed -> listOf()
            is OrderChanges.Unconfirmed ->
                orderChanges.outOfStockItems.filterIsInstance<UnavailableItem>().mapIndexed { index, item ->
                    item.item.toProductId(position = index, sortFilterOptions = null, missing = true)
                }
        }

        // productUIConfigs and isComposeFopEnabled are carried over from the current state. The
        // alternatives are pruned against the new productIds, and alternativesNotRelevant is
        // passed through to that pruning.
        return SlotConfirmationViewState(
            orderChanges = orderChanges,
            productIds = productIds,
            alternativesViewState = alternativesViewState.removeIrrelevantAlternatives(
                productIds = productIds,
                alternativesNotRelevant = alternativesNotRelevant,
            ),
            productUIConfigs = productUIConfigs,
            minimumCheckoutThreshold = minimumCheckoutThreshold,
            remainingAmountToThreshold = remainingAmountToThreshold,
            basketSplitEnabled = basketSplitEnabled,
            cowEnabled = cowEnabled,
            isCheckingOut = isCheckingOut,
            isComposeFopEnabled = isComposeFopEnabled,
        )
    }

    /**
     * List membership changes are applied to both the order's unavailable items and the
     * alternatives. Confirmed or null order changes pass through untouched.
     */
    fun onListUpdated(event: ListUpdateEvent) = copy(
        orderChanges = withUnavailableItems { it.applyListUpdate(event) },
        alternativesViewState = alternativesViewState.onListUpdate(event),
    )

    /**
     * Same pattern as onListUpdated, for favourite changes.
     */
    fun onFavoriteUpdated(event: FavoriteUpdateEvent) = copy(
        orderChanges = withUnavailableItems { it.applyFavoriteUpdate(event) },
        alternativesViewState = alternativesViewState.onFavoriteUpdate(event),
    )

    /**
     * Same pattern as onListUpdated, for regular changes.
     */
    fun onRegularUpdated(event: RegularUpdateEvent) = copy(
        orderChanges = withUnavailableItems { it.applyRegularUpdate(event) },
        alternativesViewState = alternativesViewState.onRegularUpdate(event),
    )

    // Applies an update to the unconfirmed changes' out-of-stock and time-restricted items.
    private fun withUnavailableItems(update: (List<UnavailableItem>) -> List<UnavailableItem>): OrderChanges? =
        (orderChanges as? OrderChanges.Unconfirmed)?.let {
            // The same update runs on both lists. filterIsInstance drops any entry that is not an
            // UnavailableItem, so the copied lists hold only UnavailableItem values. When
            // orderChanges is not Unconfirmed, the elvis operator returns it as is.
            it.copy(
                outOfStockItems = update(it.outOfStockItems.filterIsInstance<UnavailableItem>()),
                timeRestrictedItems = update(it.timeRestrictedItems.filterIsInstance<UnavailableItem>()),
            )
        } ?: orderChanges

    companion object {
        /**
         * An item matches when the event's retailerProductReference equals its retailerProductId.
         * Its isFavorite is then set to the event's favorite flag. Every matching entry is
         * updated, including duplicates, and all others are returned unchanged.
         */
        fun List<UnavailableItem>.applyFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) =
            map { item ->
                val updatedItem = if (favoriteUpdateEvent.retailerProductReference == item.item.retailerProductId) {
                    if (favoriteUpdateEvent.favorite) {
                        UnavailableItem.copyWithItem(item, item.item.copy(isFavorite = true))
                    } else {
                        UnavailableItem.copyWithItem(item, item.item.copy(isFavorite = false))
                    }
                } else {
                    item
                }
                updatedItem
            }

        /**
         * The event's productId is compared with each item's retailerProductId. Matches get
         * isInList set to isAdded and are rewrapped through copyWithItem.
         */
        fun List<UnavailableItem>.applyListUpdate(listUpdateEvent: ListUpdateEvent) =
            map { product ->
                val updatedProduct = if (listUpdateEvent.productId == product.item.retailerProductId) {
                    val item = product.item.copy(isInList = listUpdateEvent.isAdded)
                    UnavailableItem.copyWithItem(product, item)
                } else {
                    product
                }

                updatedProduct
            }

        /**
         * Matching items take the event's regular value. Non-matching items are kept, and the list
         * order is preserved.
         */
        fun List<UnavailableItem>.applyRegularUpdate(regularUpdateEvent: RegularUpdateEvent) =
            map { product ->
                val updatedProduct = if (regularUpdateEvent.retailerProductId == product.item.retailerProductId) {
                    val item = product.item.copy(regular = regularUpdateEvent.regular)
                    UnavailableItem.copyWithItem(product, item)
                } else {
                    product
                }
                updatedProduct
            }
    }
}
