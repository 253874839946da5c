/*
 * Contract for building the slot pages' analytics. It returns SelectSlotEvent instances for slot
 * actions and selections, and a page component for an on-demand slot at a given screen position.
 * It also returns PageEvents for the slots page and for a booked slot.
 */
package com.renmero.mobile.android.lib.slot.analytics

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

interface SlotsPageEventMapper {

    fun createSlotActionEvent(uuid: UUID?, bookedSlot: BookedSlot, actionType: SlotActionType?): SelectSlotEvent

    fun createSlotSelectEvent(uuid: UUID?, bookedSlot: BookedSlot, pageId: PageId?): SelectSlotEvent

    fun createOnDemandComponent(onDemand: PricedSlot.OnDemand, screenPosition: Int): PageComponentEvent.PageComponent

    fun createSlotsPageEvent(uuid: UUID, fromAnalytics: Boolean): PageEvent

    /**
     * orderReference may be null here, while uuid may not, unlike in the two select-event methods.
     */
    fun createBookedSlotPageEvent(uuid: UUID, slot: BookedSlot, orderReference: OrderReference?): PageEvent
}
