/*
 * Keeps the order details screen's inputs as flat, mostly nullable fields and derives a sealed
 * State that rendering code can switch on. The state getter checks for Loading first, then Error,
 * and yields Success only when order details, expand state and summary content are all present;
 * otherwise it throws. toLoading marks a reload while keeping earlier data. The companion
 * functions rebuild an item list after a favourite, shopping list or regular event, changing only
 * the items whose product id matches.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.model

import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.order.domain.model.OrderDetailsItem
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent

data class OrderDetailsViewState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val orderDetails: OrderDetails? = null,
    val expandItemsState: ExpandItemsState? = null,
    val isQuickAddEnabled: Boolean = false,
    val isOrderTrackingEnabled: Boolean = false,
    val alternativesViewState: AlternativesViewState = AlternativesViewState(),
    val summaryWidgetContent: SummaryWidgetContent? = null,
    val isLoyaltyPaymentEnabled: Boolean = false,
    val isBillingAddressEnabled: Boolean = false,
    override val productUIConfigs: ProductUIConfigs? = null,
) : ProductUIConfigsViewState {

    /**
     * The order of the checks sets priority. When isLoading is true the result is Loading even if
     * an error or full data is also set, and an error wins over data. A state with no flag and no
     * data, such as the all-defaults instance, reaches the else branch and throws
     * IllegalStateException, so reading state before loading starts fails.
     */
    val state: State
        get() = when {
            isLoading -> State.Loading
            error != null -> State.Error
            // Smart casts pass the three checked values into Success as non-null types. If any one
            // is missing, for example when summary content is not yet set, this branch is skipped.
            orderDetails != null && expandItemsState != null && summaryWidgetContent != null -> {
                State.Success(
                    orderDetails = orderDetails,
                    expandItemsState = expandItemsState,
                    isQuickAddEnabled = isQuickAddEnabled,
                    isOrderTrackingEnabled = isOrderTrackingEnabled,
                    alternativesViewState = alternativesViewState,
                    summaryWidgetContent = summaryWidgetContent,
                    isLoyaltyPaymentEnabled = isLoyaltyPaymentEnabled,
                    isBillingAddressEnabled = isBillingAddressEnabled,
                    productUIConfigs = productUIConfigs,
                )
            }
            else -> error("Unknown state: $this")
        }

    fun toLoading(): OrderDetailsViewState {
        // Clearing error means that when loading later ends with data, state resolves to Success
        // rather than the old Error. Other fields, such as earlier order details, are kept.
        return copy(isLoading = true, error = null)
    }

    sealed class State {
        object Loading : State()
        object Error : State()
        data class Success(
            val orderDetails: OrderDetails,
            val expandItemsState: ExpandItemsState,
            val isQuickAddEnabled: Boolean,
            val isOrderTrackingEnabled: Boolean,
            val alternativesViewState: AlternativesViewState,
            val summaryWidgetContent: SummaryWidgetContent,
            val isLoyaltyPaymentEnabled: Boolean,
            val isBillingAddressEnabled: Boolean,
            val productUIConfigs: ProductUIConfigs?,
        ) : State()
    }

    companion object {

        /**
         * Every item whose retailerProductId equals the event's reference, duplicates included,
         * gets a copied productInfo with the new favourite flag. Other items pass through as the
         * same objects, and an empty list yields an empty ArrayList.
         */
        fun applyFavoriteUpdate(
            list: List<OrderDetailsItem>,
            event: FavoriteUpdateEvent,
        ): ArrayList<OrderDetailsItem> {
            return list.map { item ->
                item.takeIf { it.productInfo.retailerProductId == event.retailerProductReference }?.let {
                    if (!event.favorite) {
                        // Unfavouriting clears the product's favourite flag
                        it.copy(
                            productInfo = it.productInfo.copy(isFavorite = false),
                        )
                    } else {
                        // Favouriting sets the flag to true.
                        it.copy(
                            productInfo = it.productInfo.copy(isFavorite = true),
                        )
                    }
                } ?: item
            }.let(::ArrayList)
        }

        /**
         * Matches on event.productId and copies event.isAdded into isInList, so one helper handles
         * both adding and removing.
         */
        fun applyListUpdate(
            list: List<OrderDetailsItem>,
            event: ListUpdateEvent,
        ): ArrayList<OrderDetailsItem> {
            return list.map { item ->
                item.takeIf { it.productInfo.retailerProductId == event.productId }?.let {
                    it.copy(
                        productInfo = it.productInfo.copy(
                            isInList = event.isAdded,
                        ),
                    )
                } ?: item
            }.let(::ArrayList)
        }

        /**
         * Copies the event's regular value onto each matching item as it is, without branching on
         * its content.
         */
        fun applyRegularUpdate(
            list: List<OrderDetailsItem>,
            event: RegularUpdateEvent,
        ): ArrayList<OrderDetailsItem> {
            return list.map { item ->
                item.takeIf { it.productInfo.retailerProductId == event.retailerProductId }?.let {
                    it.copy(
                        productInfo = it.productInfo.copy(regular = event.regular),
                    )
                } ?: item
            }.let(::ArrayList)
        }
    }
}
