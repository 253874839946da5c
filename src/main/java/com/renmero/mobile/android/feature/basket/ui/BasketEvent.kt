/*
 * Defines every event the basket screen can raise, including navigation, dialogs, bottom sheets,
 * promotions, deep links and page-view analytics. Each event is one subtype of a sealed class, so
 * handlers can branch on it exhaustively. Cases with no payload are singleton objects. Cases that
 * carry references, IDs or analytics data are value classes.
 */
package com.renmero.mobile.android.feature.basket.ui

import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID
import com.renmero.mobile.core.basket.domain.model.CartUnavailableItem

/**
 * Because the class is sealed, a `when` used as an expression over BasketEvent must cover every
 * subtype or have an else branch, so adding an event forces those handlers to be updated.
 */
sealed class BasketEvent {

    object ShowEmptyBasketDialog : BasketEvent()

    /**
     * The primary constructor lets the caller pass any page source, while the secondary
     * constructor below fixes it to BASKET.
     */
    data class CheckoutEvent(
        val source: PageViewEvent.Source,
        val sourceEventId: UUID?
    ) : BasketEvent() {
        // Checkout from this screen always reports the basket as its source
        constructor(sourceEventId: UUID?) : this(PageViewEvent.Source.BASKET, sourceEventId)
    }

    object BrowseEvent : BasketEvent()

    object OrdersEvent : BasketEvent()

    object BookSlotEvent : BasketEvent()

    object CancelOrderFailedEvent : BasketEvent()

    data class UpdateFailedPaymentEvent(
        val orderRef: OrderReference
    ) : BasketEvent()

    data class FailedPaymentsWarningEvent(
        val failedRef: List<OrderReference>
    ) : BasketEvent()

    data class CancelOrderEvent(
        val orderId: OrderReference
    ) : BasketEvent()

    data class CancelEditBasketEvent(
        val orderId: OrderReference
    ) : BasketEvent()

    data class ThreeDSError(
        val msg: String
    ) : BasketEvent()

    /**
     * The source and both IDs are nullable, so a basket view can be reported without knowing where
     * it was opened from.
     */
    data class ReportBasketPageViewEvent(
        val displayType: BasketViewType,
        val source: PageViewEvent.Source?,
        val sourceEventId: UUID?,
        val parentPageViewId: UUID?
    ) : BasketEvent()

    data class ShowProductBottomSheet(
        val product: ProductItem,
        val analyticsData: AnalyticsProductListData
    ) : BasketEvent()

    data class ShowBulkQuickAddBottomSheet(val productDetails: List<ProductItem>) :
        BasketEvent()

    data class ShowSavingsInfoWebPage(val url: String) : BasketEvent()

    data class ShowPromotion(
        val promotionId: PromotionReference,
        val promotionType: PromotionType,
        val sourceEventId: UUID?
    ) : BasketEvent()

    data class LaunchAdBannerDeepLink(val uri: Uri, val sourceEventId: UUID?) :
        BasketEvent()

    /**
     * This is a plain class, not a data class, so two instances holding the same item list are not
     * equal and have no generated toString.
     */
    class ShowUnavailableItems(val items: List<CartUnavailableItem>) : BasketEvent()

    data class OpenProductDetails(
        val retailerProductId: RetailerProductReference,
        val groupContribution: Double,
        val analyticsData: AnalyticsProductListData,
        val promotedCampaign: PromotedCampaign?,
        val index: Int?
    ) : BasketEvent()

    /**
     * Unlike the plain objects here, a data object gets a toString that prints its name, while
     * equality works the same way.
     */
    data object ShowInvalidSlotDialog : BasketEvent()

    object ShowOutOfRangeMessage : BasketEvent()
}
