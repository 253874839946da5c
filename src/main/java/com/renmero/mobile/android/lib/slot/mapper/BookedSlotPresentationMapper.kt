/*
 * Contract for turning slot and fulfillment data into display values: fulfillment label and
 * description text and a booked-slot string, each nullable, plus non-null Int ids for a slot's
 * title and background.
 */
package com.renmero.mobile.android.lib.slot.mapper

import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.core.basket.domain.model.Fulfillment

interface BookedSlotPresentationMapper {

    fun getFulfillmentLabel(fulfillment: Fulfillment): CharSequence?

    fun getFulfillmentDescription(fulfillment: Fulfillment): CharSequence?

    fun formatBookedSlot(bookedSlot: BookedSlot): String?

    fun getSlotTitleRes(slot: Slot): Int

    fun formatFulfillmentTitle(titleRes: Int, fulfillment: Fulfillment): String?

    fun getSlotBackgroundRes(slot: Slot): Int
}
