/*
 * Builds analytics events for the delivery selector: a DeliverySelected record for a chosen
 * delivery method, and a PageEvent for each of the two slot buttons.
 */
package com.renmero.mobile.android.lib.address.domain.analytics

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.service.analytics.events.PageEvent

import java.util.UUID

internal class DeliverySelectorEventMapper {

    /**
     * Copies the three arguments into DeliverySelected unchanged.
     */
    fun mapToDeliverySelected(eventId: UUID, deliveryMethod: DeliveryMethod, deliveryType: String) =
        DeliverySelected(eventId = eventId, deliveryMethod = deliveryMethod, deliveryType = deliveryType)

    /**
     * Each button event ties a fixed type code and description to the given page view, with an
     * empty list as its third argument.
     */
    fun standardSlotsButtonClickedEvent(pageViewId: UUID): PageEvent =
        PageEvent(pageViewId, PageEvent.Type("STANDARD_SLOTS_BUTTON_CLICKED", "User clicked standard slots button"), emptyList())

    fun saverSlotsButtonClickedEvent(pageViewId: UUID): PageEvent =
        PageEvent(pageViewId, PageEvent.Type("SAVER_SLOTS_BUTTON_CLICKED", "User clicked saver slots button"), emptyList())
}
