package com.renmero.mobile.android.lib.slot.reporter

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import org.joda.money.Money
import java.util.UUID

interface SlotReporter {

    fun reportBookedSlot(
        bookedSlot: BookedSlot,
        isCheckingOut: Boolean,
        onNativeCheckout: PageId,
        orderValue: Money,
        orderId: OrderReference
    )

    /**
     * Only standard priced slots can be reported as impressions; the parameter type excludes other
     * PricedSlot kinds.
     */
    fun reportSlotImpressions(
        slotImpressions: List<PricedSlot.Standard>
    )

    /**
     * Ties the booked slot to the given page view id.
     */
    fun reportPageViewBookedSlot(
        pageViewId: UUID,
        isCheckingOut: Boolean,
        bookedSlot: BookedSlot,
        orderValue: Money,
        orderId: OrderReference
    )
}
