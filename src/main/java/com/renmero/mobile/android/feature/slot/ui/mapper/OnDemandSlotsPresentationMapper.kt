/*
 * Maps on-demand priced slots to range-slot UI items for display, keeping input order. The
 * on-demand properties of each slot choose how it is presented. For collection slots, two minute
 * counts are formatted into times and filled into a "from/at" template. The charge is formatted
 * into the "price from" title that the multi-day mapper also uses. The string resources, the money
 * formatter and the date formatter are the only collaborators, and no state is kept between calls.
 */
package com.renmero.mobile.android.feature.slot.ui.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.OnDemandProperties
import com.renmero.mobile.android.core.util.pronunciationOrSelf
import com.renmero.mobile.android.feature.OnDemandSlotsUI
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.ui.model.RangeSlotUI

internal class OnDemandSlotsPresentationMapper(
    private val resources: Resources,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
) {

    fun toOnDemandSlots(items: List<PricedSlot.OnDemand>): OnDemandSlotsUI {
        // The lambda parameter is named `slots` but holds a single PricedSlot.OnDemand on each
        // pass.
        val slotUis = items.map { slots ->
            when (val properties = slots.onDemandProperties) {
                is OnDemandProperties.Collection -> {
                    // Both times arrive as minute counts and are formatted against the resources,
                    // giving values that pronunciationOrSelf can read later.
                    val collectionTime = dateAndTimePresentationFormatter.formatTime(
                        resources,
                        properties.collectionTimeInMinutes,
                    )
                    val deliveryTime = dateAndTimePresentationFormatter.formatTime(
                        resources,
                        properties.deliveryTimeInMinutes,
                    )
                    // A missing charge becomes an empty string, so the title is still built.
                    val chargeUI = slots.charge
                        ?.let { money -> moneyFormatter.formatMoneyOrPlaceholder(money) }
                        ?: ""

                    // The title uses the same "price from" template as the multi-day slots, with
                    // only the charge filled in.
                    RangeSlotUI(
                        title = resources.getString(
                            R.string.Feature_Slot_Delivery_MultiDaySlot_Text_Multi_DeliveryPriceFrom,
                            chargeUI,
                        ),
                        // The same text is built once from the pronounced times and once from the times themselves.
                        description = AlternatePronunciationString(
                            resources.getString(
                                R.string.Feature_Slot_Delivery_OnDemand_Text_SlotFromAt,
                                deliveryTime.pronunciationOrSelf(),
                                collectionTime.pronunciationOrSelf(),
                            ),
                            resources.getString(
                                R.string.Feature_Slot_Delivery_OnDemand_Text_SlotFromAt,
                                deliveryTime,
                                collectionTime,
                            ),
                        ),
                        slotReference = slots.slotReference,
                    )
                }

                is OnDemandProperties.Delivery -> TODO("Case will be implemented with express delivery epic")
            }
        }
        // An empty input gives an OnDemandSlotsUI with no slots.
        return OnDemandSlotsUI(slots = slotUis)
    }
}
