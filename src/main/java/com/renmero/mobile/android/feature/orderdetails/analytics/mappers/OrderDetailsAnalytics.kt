package com.renmero.mobile.android.feature.orderdetails.analytics.mappers

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

interface OrderDetailsAnalytics {

    fun endTrace(pageId: UUID)
    fun trackPageViewed(pageId: UUID)
    fun trackPageExited(pageId: UUID)
    fun trackPageVisibility(pageId: UUID, visible: Boolean)
    fun trackPageRefreshed(pageId: UUID)
    /**
     * Suspending, so callers need a coroutine. trackOrderReorder is also suspending, and the other
     * tracking calls are plain functions.
     */
    suspend fun trackOrderDetailsPage(
        pageId: UUID,
        orderProducts: List<ProductItem>,
        isSubstituted: Boolean,
        isReorderable: Boolean,
        substitutes: List<ProductItem>,
    )
    fun trackOrderDetailsLoaded(orderDetails: OrderDetails, orderRef: OrderReference)
    fun trackAddedProducts(products: List<ProductItem>, source: UUID)
    suspend fun trackOrderReorder(orderId: OrderReference, products: List<ProductItem>, substitutes: List<ProductItem>, orderDetailsUUID: UUID, isSubsted: Boolean, isReorderable: Boolean)
    /**
     * Each create method takes a page or event UUID along with its own inputs and returns a new
     * UUID for that event.
     */
    fun createPageViewId(source: PageViewEvent.Source, pageId: UUID, eventId: UUID): UUID
    fun createOrderEventId(pageId: UUID, orderRef: OrderReference): UUID
    fun createProductItemEventId(product: ProductItem, eventId: UUID): UUID
    fun createProductEventId(
        position: Int,
        product: ProductItem,
        promotionRef: PromotionReference?,
        retailerPromotionRef: RetailerPromotionReference?,
        sourceName: String?,
        eventId: UUID,
    ): UUID
}
