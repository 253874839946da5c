/*
 * Declares the analytics contract for the order details screen. It covers page lifecycle tracking
 * keyed by a page UUID, tracking of the loaded order, added products and reorders, and factory
 * methods for UUID ids. Those ids link order and product events back to a page view. Two of the
 * tracking methods suspend, so callers must invoke them from a coroutine.
 */
package com.renmero.mobile.android.feature.orderdetails.analytics.mappers

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.order.domain.model.OrderDetailsItem
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

interface OrderDetailsAnalytics {

    fun endTrace(pageId: UUID)
    fun trackPageViewed(pageId: UUID)
    fun trackPageExited(pageId: UUID)
    fun trackPageVisibility(pageId: UUID, visible: Boolean)
    fun trackPageRefreshed(pageId: UUID)
    /**
     * Takes both the items being tracked and the full item list, plus flags for whether the
     * unavailable-items alert was shown and whether the user completed the add.
     */
    suspend fun trackOrderDetailsPage(
        pageViewId: UUID,
        items: List<OrderDetailsItem>,
        unavailableItemsAlertDisplayed: Boolean,
        userCompletedAdd: Boolean,
        allItems: List<OrderDetailsItem>,
    )
    fun trackOrderDetailsLoaded(orderDetails: OrderDetails, orderReference: OrderReference)
    fun trackAddedProducts(products: List<ProductItem>, source: UUID)
    /**
     * Takes the same inputs as trackOrderDetailsPage plus the order reference, but the page view
     * id is nullable, so a reorder can be tracked without one.
     */
    suspend fun trackOrderReorder(
        orderReference: OrderReference,
        items: List<OrderDetailsItem>,
        allItems: List<OrderDetailsItem>,
        pageViewId: UUID?,
        unavailableItemsAlertDisplayed: Boolean,
        userCompletedAdd: Boolean,
    )
    /**
     * All three inputs are nullable, and the method still has to return a non-null UUID.
     */
    fun createPageViewId(source: PageViewEvent.Source?, pageViewId: UUID?, parentPageViewId: UUID?): UUID
    fun createOrderEventId(pageViewId: UUID, orderReference: OrderReference): UUID
    fun createProductItemEventId(product: ProductItem, it: UUID): UUID
    /**
     * Combines list position, promotion references, list name and page view into one UUID for a
     * product event.
     */
    fun createProductEventId(
        position: Int,
        productItem: ProductItem,
        promotionReference: PromotionReference,
        retailerPromotionReference: RetailerPromotionReference,
        productListName: String,
        pageViewId: UUID,
    ): UUID
}
