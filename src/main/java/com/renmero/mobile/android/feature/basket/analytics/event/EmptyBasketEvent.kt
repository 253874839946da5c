package com.renmero.mobile.android.feature.basket.analytics.event

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Represents an event that occurs when a user empties their basket.
 *
 * @property pageViewId The ID of the page view that this event is associated with.
 * @property orderReference reference of the order (basket)
 */
public data class EmptyBasketEvent(val pageViewId: UUID, val orderReference: OrderReference) :
    Event(),
    WebReportable {

    /**
     * Delegates web formatting to a PageEvent tied to this page view, so it shares that format;
     * the order reference is sent as the single "orderId" attribute.
     */
    override fun buildPayload(services: WebReporterServices): String = PageEvent(
        pageViewId,
        PageEvent.Type("EMPTY_BUTTON_CLICKED", "User clicked empty button"),
        listOf(PageEvent.PageAttribute("orderId", orderReference.value)),
    ).buildPayload(services)
}
