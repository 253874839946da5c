/*
 * Contract for slot analytics, covering three reports: a booked slot, the page components of seen
 * slots, and a page view for a booked slot.
 */
package com.renmero.mobile.android.lib.slot.reporter

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import org.joda.money.Money
import java.util.UUID

interface SlotReporter {

    /**
     * Page, order value and order id are all nullable here, so this report can go out even with no
     * known order.
     */
    fun reportBookedSlot(
        bookedSlot: BookedSlot,
        isCheckingOut: Boolean,
        onNativeCheckout: PageId?,
        orderValue: Money?,
        orderId: OrderReference?
    )

    /**
     * The impressions are the page components of the slots seen (the booking flow collects its
     * on-demand slots' components).
     */
    fun reportSlotImpressions(
        slotImpressions: List<PageComponentEvent.PageComponent>
    )

    /**
     * Unlike reportBookedSlot, this one needs a page view id, a non-null order value and a
     * non-null order reference.
     */
    fun reportPageViewBookedSlot(
        pageViewId: UUID,
        isCheckingOut: Boolean,
        bookedSlot: BookedSlot,
        orderValue: Money,
        orderId: OrderReference
    )
}
