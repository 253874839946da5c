/*
 * Builds analytics payloads for the slot screens from booking data: select or action events from a
 * booked slot, an impression component for an on-demand priced slot, and page events for arrow
 * clicks and completed bookings. createSlotSelectEvent only turns a page id into an action type
 * and passes it to createSlotActionEvent, so both return the same event shape. The class keeps no
 * state, and each method builds a new object from its arguments alone, so calls can happen in any
 * order.
 */
package com.renmero.mobile.android.feature.slot.analytics

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.OnDemandProperties
import com.renmero.mobile.android.lib.slot.analytics.SelectSlotEvent
import com.renmero.mobile.android.lib.slot.analytics.SlotActionType
import com.renmero.mobile.android.lib.slot.analytics.SlotsPageEventMapper
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

@Suppress("ktlint:standard:function-naming")
class SlotsPageEventMapperImpl : SlotsPageEventMapper {

    override fun createSlotSelectEvent(
        slotEntrySourceViewId: UUID?,
        bookedSlot: BookedSlot,
        pageId: PageId?
    ): SelectSlotEvent {
        // Both the "selected" and "booked" page ids from the edit screen give Edit, and both from
        // the available-slots screen give Book. Any other id, including null, gives a null action,
        // and an event is still returned, e.g. pageId = null gives a SelectSlotEvent whose
        // slotActionType is null.
        val action = when (pageId) {
            PageId.CHECKOUT_SLOT_SELECTED_FROM_EDIT_SCREEN ->
                SlotActionType.Edit

            PageId.CHECKOUT_SLOT_BOOKED_FROM_EDIT_SCREEN ->
                SlotActionType.Edit

            PageId.CHECKOUT_SLOT_SELECTED_FROM_AVAILABLE_SLOTS_SCREEN ->
                SlotActionType.Book

            PageId.CHECKOUT_SLOT_BOOKED_FROM_AVAILABLE_SLOTS_SCREEN ->
                SlotActionType.Book

            else -> null
        }

        // Delegating keeps the reading of start and end times in createSlotActionEvent alone, so
        // both entry points report times the same way.
        return createSlotActionEvent(slotEntrySourceViewId, bookedSlot, action)
    }

    /**
     * The when has no else branch, so a new BookedSlot subtype will not compile until it gets a
     * branch here.
     */
    override fun createSlotActionEvent(
        slotEntrySourceViewId: UUID?,
        bookedSlot: BookedSlot,
        slotActionType: SlotActionType?
    ): SelectSlotEvent {
        // A standard slot reports the exact bounds of its time window, while an on-demand slot
        // reports its approximate start and end times, so the two kinds of event differ in how
        // precise their times are.
        return when (bookedSlot) {
            is BookedSlot.Standard -> SelectSlotEvent(
                deliveryMethod = bookedSlot.deliveryMethod,
                startDateTime = bookedSlot.timeWindow.startTime,
                endDateTime = bookedSlot.timeWindow.endTime,
                pageViewId = slotEntrySourceViewId,
                slotActionType = slotActionType
            )

            is BookedSlot.OnDemand -> SelectSlotEvent(
                deliveryMethod = bookedSlot.deliveryMethod,
                startDateTime = bookedSlot.onDemandProperties.approximateStartTime,
                endDateTime = bookedSlot.onDemandProperties.approximateEndTime,
                pageViewId = slotEntrySourceViewId,
                slotActionType = slotActionType
            )
        }
    }

    /**
     * The four base fields always appear in a fixed order: price, currency, sequence, delivery
     * minutes. A fifth is added only for collection slots, e.g. a Collection slot with 15
     * collection minutes gives five fields, the last one "15".
     */
    override fun createOnDemandComponent(
        pricedSlot: PricedSlot.OnDemand,
        sequenceId: Int
    ): PageComponentEvent.PageComponent {
        // A null charge still adds both price fields, because Kotlin's toString on null yields
        // the text "null".
        val fields = mutableListOf(
            PageComponentEvent.PageComponent.Field(
                type = PageComponentEvent.PageComponent.Field.Type.PRICE_DISPLAYED,
                value = pricedSlot.charge?.amount.toString()
            ),
            PageComponentEvent.PageComponent.Field(
                type = PageComponentEvent.PageComponent.Field.Type.PRICE_CURRENCY,
                value = pricedSlot.charge?.currencyUnit?.code.toString()
            ),
            PageComponentEvent.PageComponent.Field(
                type = PageComponentEvent.PageComponent.Field.Type.SEQUENCE,
                value = sequenceId.toString()
            ),
            PageComponentEvent.PageComponent.Field(
                type = PageComponentEvent.PageComponent.Field.Type.DELIVERY_TIME_IN_MINUTES,
                value = pricedSlot.onDemandProperties.deliveryTimeInMinutes.toString()
            )
        )

        // Copying the property into a local val lets the is-check below smart-cast it, so
        // collectionTimeInMinutes can be read without a cast.
        val onDemandProperties = pricedSlot.onDemandProperties
        if (onDemandProperties is OnDemandProperties.Collection) {
            fields.add(
                PageComponentEvent.PageComponent.Field(
                    type = PageComponentEvent.PageComponent.Field.Type.COLLECTION_TIME_IN_MINUTES,
                    value = onDemandProperties.collectionTimeInMinutes.toString()
                )
            )
        }

        return PageComponentEvent.PageComponent(
            type = PageComponentEvent.PageComponent.Type.EXPRESS_DELIVERY_COMPONENT_IMPRESSION,
            fields = fields
        )
    }

    /**
     * The next flag selects the attribute value: true gives "next" and false gives "previous".
     */
    override fun createSlotsPageEvent(pageViewId: UUID, next: Boolean): PageEvent {
        return PageEvent(
            pageViewId = pageViewId,
            type = PageEvent.Type("SLOTS_ARROW_BUTTON_CLICKED", "User clicked an arrow button on the slots screen"),
            attributes = listOf(PageEvent.PageAttribute("arrowDirection", if (next) "next" else "previous"))
        )
    }

    override fun createBookedSlotPageEvent(
        pageViewId: UUID,
        bookedSlot: BookedSlot,
        orderId: OrderReference?
    ): PageEvent {
        return PageEvent(
            pageViewId = pageViewId,
            type = PageEvent.Type("SLOT_BOOKED", "User booked a slot"),
            attributes = listOf(
                PageEvent.PageAttribute("slotId", bookedSlot.slotId),
                PageEvent.PageAttribute("orderId", orderId.toString()),
                PageEvent.PageAttribute(
                    "slotType",
                    when (bookedSlot) {
                        is BookedSlot.OnDemand -> "ON_DEMAND"
                        is BookedSlot.Standard -> "STANDARD"
                    }
                )
            )
        )
    }
}
