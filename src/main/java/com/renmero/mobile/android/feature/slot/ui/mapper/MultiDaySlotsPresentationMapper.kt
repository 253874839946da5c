/*
 * Maps standard priced slots to multi-day range-slot UI items, one for each input slot and in
 * input order. The string resources supply the templates, the money formatter turns the charge
 * into text, and the date formatter turns the slot's time window into a date range. Each item
 * carries a "price from" title, a description holding two variants of that range, and the slot's
 * reference for later booking.
 */
package com.renmero.mobile.android.feature.slot.ui.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.pronunciationOrSelf
import com.renmero.mobile.android.feature.MultiDaySlotsUI
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.ui.model.RangeSlotUI

internal class MultiDaySlotsPresentationMapper(
    private val resources: Resources,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
) {

    fun toMultiDaySlots(items: List<PricedSlot.Standard>): MultiDaySlotsUI {
        val slotUis = items.map {
            val slotReference = it.slotReference
            val startTime = it.timeWindow.startTime
            // A slot with no charge gets an empty string, so the title template is still filled
            // with text and not with a null.
            val chargeUI = it.charge?.let { money -> moneyFormatter.formatMoneyOrPlaceholder(money) } ?: ""
            // The range runs from the window's start to its end, in the future-short date style.
            // It uses relative display within the same zone and leaves out the time zone.
            val slotName = dateAndTimePresentationFormatter.formatDateRange(
                start = startTime,
                end = it.timeWindow.endTime,
                dateFormat = DateAndTimePresentationFormatter.DateFormat.FUTURE_SHORT,
                humanDisplay = DateAndTimePresentationFormatter.HumanDisplay.RELATIVE_IN_SAME_ZONE,
                useTimezone = DateAndTimePresentationFormatter.UseTimezone.NO,
            )
            // The description's first variant uses the range's pronunciation, or the range itself
            // when there is none. The second variant uses the range's plain string form.
            RangeSlotUI(
                title = resources.getString(R.string.Feature_Slot_Delivery_MultiDaySlot_Text_Multi_DeliveryPriceFrom, chargeUI),
                // Both variants of the date range are wrapped in parentheses.
                description = AlternatePronunciationString(
                    resources.getString(R.string.Core_SentenceComponent_Text_Parentheses, slotName.pronunciationOrSelf()),
                    resources.getString(R.string.Core_SentenceComponent_Text_Parentheses, slotName.toString()),
                ),
                slotReference = slotReference,
            )
        }
        // An empty input list gives a MultiDaySlotsUI with an empty slot list.
        return MultiDaySlotsUI(slots = slotUis)
    }
}
