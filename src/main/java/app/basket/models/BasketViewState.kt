/*
 * Holds the basket screen's view state as one sealed State: loading, a filled or editing basket
 * with its checkout and summary data, or empty.
 */
package app.basket.models

import app.checkout.summary.details.CheckoutDetails
import com.renmero.mobile.android.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem

data class BasketViewState(
    val basket: State
) {
    sealed class State {
        object LoadingState : State()

        data class WithItemsOrEditing(
            val checkoutDetails: CheckoutDetails,
            val summaryDetails: List<OrderSummaryLine>,
            val summaryDetailsExpanded: Boolean,
            val items: List<ProductItem>,
            val itemViewType: ItemViewType,
            val switchLayoutEnabled: Boolean,
            val norvoLixItems: List<NorvoLixItem>?,
            val taxesNotIncludedMessage: String?
        ) : State()

        /**
         * Empty carries only a flag saying whether NorvoLix is available, and none of the item or
         * checkout data that WithItemsOrEditing holds.
         */
        data class Empty(
            val norvoLixAvailable: Boolean,
        ) : State()
    }
}
