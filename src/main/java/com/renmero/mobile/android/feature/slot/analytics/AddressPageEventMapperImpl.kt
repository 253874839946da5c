/*
 * Builds the analytics page event that links a page view to its order, using a fixed event type
 * and one order-id attribute.
 */
package com.renmero.mobile.android.feature.slot.analytics

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.lib.slot.analytics.AddressPageEventMapper
import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

internal class AddressPageEventMapperImpl : AddressPageEventMapper {
    /**
     * The same pageViewId is passed straight through, and the only attribute is the order
     * reference's raw value under "orderId".
     */
    override fun createAddressPageEvent(pageViewId: UUID, orderReference: OrderReference): PageEvent {
        return PageEvent(
            pageViewId,
            PageEvent.Type(
                PAGE_ACTION_NAME,
                PAGE_ACTION_DESCRIPTION
            ),
            listOf(
                PageEvent.PageAttribute(
                    PAGE_ACTION_ORDER_ID_NAME,
                    orderReference.value
                )
            )
        )
    }

    companion object {
        /**
         * These type values are fixed, so every event from this mapper has the same name and
         * description and differs only in view id and order.
         */
        internal const val PAGE_ACTION_NAME = "CHECKOUT_ORDER_BUTTON_CLICKED"
        internal const val PAGE_ACTION_DESCRIPTION = "User clicked checkout order button"
        internal const val PAGE_ACTION_ORDER_ID_NAME = "orderId"
    }
}
