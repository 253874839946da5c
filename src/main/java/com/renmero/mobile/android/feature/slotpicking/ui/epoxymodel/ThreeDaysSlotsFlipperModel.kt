/*
 * Renders the navigation row above the three-day grid, with a left arrow, a calendar button and a
 * right arrow. `bind` attaches the three optional click listeners and applies the two enabled
 * flags. Both flags default to false, so an arrow stays disabled unless the caller turns it on.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView
import com.renmero.mobile.android.feature.slotpicking.R

@EpoxyModelClass
abstract class ThreeDaysSlotsFlipperModel : EpoxyModelWithHolder<ThreeDaysSlotsFlipperModel.Holder>() {

    override fun bind(holder: Holder) {
        holder.calendarImageButton.setClickListener(onCalendarClickListener)
        holder.leftImageButton.setClickListener(onLeftClickListener)
        holder.rightImageButton.setClickListener(onRightClickListener)
        // `setDisable` takes the inverse of the flag, so `leftEnabled = true` passes false and the
        // button stays active.
        holder.leftImageButton.setDisable(!leftEnabled)
        holder.rightImageButton.setDisable(!rightEnabled)
    }

    @EpoxyAttribute
    var onCalendarClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var onLeftClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var onRightClickListener: View.OnClickListener? = null

    /**
     * Defaults to false, so building the model without this attribute leaves the left arrow
     * disabled.
     */
    @EpoxyAttribute
    var leftEnabled: Boolean = false

    @EpoxyAttribute
    var rightEnabled: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.item_slot_three_days_flipper

    /**
     * Looks up the three buttons by id once, and `bind` reuses them.
     */
    inner class Holder : EpoxyHolder() {

        lateinit var leftImageButton: SaltButtonView

        lateinit var calendarImageButton: SaltButtonView

        lateinit var rightImageButton: SaltButtonView

        override fun bindView(itemView: View) {
            leftImageButton = itemView.findViewById(R.id.slotsFlipperButtonLeft)
            calendarImageButton = itemView.findViewById(R.id.slotsFlipperButtonCalendar)
            rightImageButton = itemView.findViewById(R.id.slotsFlipperButtonRight)
        }
    }
}
