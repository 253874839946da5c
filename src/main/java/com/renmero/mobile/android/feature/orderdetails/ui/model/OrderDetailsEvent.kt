/*
 * Closed hierarchy of order-details events: dialogs, navigation, errors, receipt download outcomes
 * and collection-code results. Nested sealed groups let a when expression match a whole family
 * such as DownloadReceipt, or match each leaf on its own. Data classes compare by constructor
 * values, the objects are single instances, and the two plain classes compare by identity.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import java.util.UUID

sealed class OrderDetailsEvent {
    /**
     * A when over DownloadReceipt needs only two branches: Success, which carries a file path, and
     * Error.
     */
    sealed class DownloadReceipt : OrderDetailsEvent() {
        data class Success(val filePath: String) : DownloadReceipt()
        object Error : DownloadReceipt()
    }

    data class ShowEditOrderDialog(val chargeTimeAtCheckout: Boolean) : OrderDetailsEvent()
    object ShowUnableEditOrderDialog : OrderDetailsEvent()

    /**
     * Not a data class, so two events with the same window and order reference are unequal, and
     * toString prints only the class name and hash.
     */
    class ShowAddItemsFromTrolleyDialog(
        val timeWindow: TimeWindow,
        val editedOrderId: OrderReference,
    ) : OrderDetailsEvent()

    object ShowBasket : OrderDetailsEvent()

    /**
     * Also compared by identity; the edit result may be null.
     */
    class EditOrderStarted(val editOrderResult: EditOrderResult?) : OrderDetailsEvent()

    data class ScrollToPosition(val position: Int) : OrderDetailsEvent()
    data class NavigateToProductDetails(
        val index: Int,
        val product: ProductItem,
        val analyticsData: AnalyticsProductListData,
    ) : OrderDetailsEvent() {
        // Index is listed last in the string form and hash, after product and analytics data
        override fun toString(): String =
            "NavigateToProductDetails(product=$product, analyticsData=$analyticsData, index=$index)"

        /**
         * Hashes the same three fields that the generated equals compares, so equal events hash
         * equally; for field hashes 1, 2 and 3 it gives (1*31+2)*31+3 = 1026.
         */
        override fun hashCode(): Int = (product.hashCode() * 31 + analyticsData.hashCode()) * 31 + index
    }

    data class NavigateToQuickAdd(
        val product: QuickAddProductItem,
        val data: QuickAddAnalyticsData,
    ) : OrderDetailsEvent()

    /**
     * Equality falls back to the Throwable's own equals, which is identity unless a subclass
     * overrides it.
     */
    data class GeneralError(val error: Throwable) : OrderDetailsEvent()

    data class NavigateToRefunds(val url: String) : OrderDetailsEvent()

    object OrderCancelled : OrderDetailsEvent()

    data class ShowPromotions(
        val promotionReference: PromotionReference,
        val promotionType: PromotionType,
        val sourceEventId: UUID?,
    ) : OrderDetailsEvent()

    data class ShowProductBottomSheet(
        val product: ProductItem,
        val analyticsData: AnalyticsProductListData,
    ) : OrderDetailsEvent()

    object ShowClickAndCollectCodeUi : OrderDetailsEvent()

    object ClickAndCollectCodeUnavailable : OrderDetailsEvent()

    data class ClickAndCollectCodeAvailable(val collectionCode: String) : OrderDetailsEvent()

    sealed class AddAllToTrolleyAskSkipOutOfOrder : OrderDetailsEvent() {
        object Request : AddAllToTrolleyAskSkipOutOfOrder() {
            /**
             * Result is nested in Request only for its name and extends the outer sealed class
             * directly, so a when over AddAllToTrolleyAskSkipOutOfOrder must cover Request,
             * ContinueSkipOutOfOrder and Cancel.
             */
            sealed class Result : AddAllToTrolleyAskSkipOutOfOrder() {
                object ContinueSkipOutOfOrder : Result()
                object Cancel : Result()
            }
        }
    }
}
