/*
 * Placeholder cell for a grid position with no bookable slot. It still carries the slot so that
 * `SlotHolder` and `SlotGridModel` users can read its time window. The layout is static, so both
 * `bind` and the holder do nothing.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.renmero.mobile.android.feature.slotpicking.R
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot

@EpoxyModelClass
abstract class ThreeDaysUnavailableSlotModel : EpoxyModelWithHolder<ThreeDaysUnavailableSlotModel.Holder>(), SlotHolder, SlotGridModel {

    @EpoxyAttribute
    lateinit var slot: PricedSlot.Standard

    override val standardSlot: PricedSlot.Standard
        get() = slot

    /**
     * Nothing in the layout depends on the slot, so there is nothing to bind.
     */
    override fun bind(holder: Holder) = Unit

    override fun getDefaultLayout(): Int = R.layout.item_slot_three_days_unavailable

    class Holder : EpoxyHolder() {

        override fun bindView(itemView: View) = Unit
    }
}
