/*
 * Renders one bookable slot cell in the three-day slot grid. Only the price is drawn as visible
 * text. A spoken description combines the slot's long relative start date, its time span and a
 * price hint. Tapping the cell goes to the supplied listener. The bound slot is also exposed
 * through `standardSlot`, so grid code can treat this cell and unavailable cells the same way.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.slotpicking.R
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot

@EpoxyModelClass
abstract class ThreeDaysAvailableSlotModel : EpoxyModelWithHolder<ThreeDaysAvailableSlotModel.Holder>(), SlotHolder, SlotGridModel {

    @EpoxyAttribute
    lateinit var slot: PricedSlot.Standard

    override val standardSlot: PricedSlot.Standard
        get() = slot

    @EpoxyAttribute
    lateinit var dateAndTimePresentationFormatter: DateAndTimePresentationFormatter

    @EpoxyAttribute
    lateinit var moneyPresentationFormatter: MoneyPresentationFormatter

    @EpoxyAttribute
    lateinit var onSlotSelectedListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.itemView.context
        with(dateAndTimePresentationFormatter) {
            val formattedStartDate = formatDateTime(slot.timeWindow.startTime, DateAndTimePresentationFormatter.DateFormat.FUTURE_LONG, DateAndTimePresentationFormatter.HumanDisplay.RELATIVE)
            val formattedFromTime = formatTime(slot.timeWindow.startTime)
            val formattedFromTimeHint = context.getString(R.string.dateTimeSpan, formattedFromTime, formatTime(slot.timeWindow.endTime))
            // A null charge leaves `formattedPrice` null, so the price view shows no text and the
            // hint gets an empty string through `orEmpty()`.
            val formattedPrice = slot.charge?.let { moneyPresentationFormatter.formatMoneyOrPlaceholder(it) }
            val formattedPriceHint = context.getString(R.string.price_accessibility_hint, formattedPrice.orEmpty())
            holder.slotPriceTextView.text = formattedPrice
            // The description follows the pattern "<date>, <from–to>. <price hint>." and is set on
            // the price view rather than the item, so screen readers announce the full slot while
            // sighted users see only the price.
            holder.slotPriceTextView.contentDescription = "$formattedStartDate, $formattedFromTimeHint. $formattedPriceHint."
        }
        // The listener goes on the whole item view, not on the price text, so any tap on the cell
        // selects the slot.
        holder.itemView.setOnClickListener(onSlotSelectedListener)
    }

    override fun getDefaultLayout(): Int = R.layout.item_slot_three_days

    /**
     * Caches the item root, used for the context and the click listener, and the price view, so
     * `bind` does no lookups.
     */
    class Holder : EpoxyHolder() {

        lateinit var itemView: View

        lateinit var slotPriceTextView: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            slotPriceTextView = itemView.findViewById(R.id.slotPriceTextView)
        }
    }
}
