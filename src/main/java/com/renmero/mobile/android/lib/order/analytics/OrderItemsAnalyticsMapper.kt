/*
 * Builds the page analytics event for toggling the product image window. A stateless companion
 * function picks one of two fixed event types from a single flag.
 */
package com.renmero.mobile.android.lib.order.analytics

import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

internal class OrderItemsAnalyticsMapper {

    companion object {

        /**
         * A true flag yields ITEM_WINDOW_EXPANDED and a false flag yields ITEM_WINDOW_REDUCED.
         * Both carry the caller's pageViewId, so the event is tied to that page view.
         */
        fun createItemWindowEvent(pageViewId: UUID, isExpanded: Boolean): PageEvent = if (isExpanded) {
            PageEvent(
                pageViewId = pageViewId,
                type = PageEvent.Type(
                    name = "ITEM_WINDOW_EXPANDED",
                    description = "The user expanded the product images to see all",
                )
            )
        } else {
            PageEvent(
                pageViewId = pageViewId,
                type = PageEvent.Type(
                    name = "ITEM_WINDOW_REDUCED",
                    description = "The user collapsed the product images to see all",
                )
            )
        }
    }
}
