/*
 * Epoxy row that shows a slot's price and builds a spoken description from its date, time span and
 * charge. The slot, both formatters and the listener must all be set before bind, because bind
 * reads each of these lateinit fields. The holder keeps the root view so that bind can attach the
 * click listener and get a Context for string resources.
 */
package app.booking.slots.ui

import android.view.View
import android.widget.TextView
import app.prefs.MoneyFormatter
import app.slots.model.Slot
import app.ui.RelativeDateFormatter
import app.ui.RelativeDateFormatter.DisplayStyle.RELATIVE
import app.ui.RelativeDateFormatter.Direction.FUTURE_LONG
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.morrisons.atm.mobile.android.R
import java.math.BigDecimal
import org.joda.money.CurrencyUnit
import org.joda.money.Money

internal abstract class SlotPriceItem : EpoxyModelWithHolder<SlotPriceItem.SlotPriceViewHolder>(), SlotProvider, SlotRow {

    override lateinit var slot: Slot
    lateinit var dateAndTimePresentationFormatter: RelativeDateFormatter
    lateinit var moneyPresentationFormatter: MoneyFormatter
    lateinit var onSlotSelectedListener: View.OnClickListener

    override fun bind(holder: SlotPriceViewHolder) {
        val context = holder.itemView.context
        val readableDate = dateAndTimePresentationFormatter.formatRelative(
            slot.startTime,
            FUTURE_LONG,
            RELATIVE
        )
        val startTimeText = dateAndTimePresentationFormatter.formatTimeShort(slot.startTime)
        val endTimeText = dateAndTimePresentationFormatter.formatTimeShort(slot.endTime)
        val readableTimeSpan = context.getString(R.string.time_span_description, startTimeText, endTimeText)
        // A missing charge is treated as zero pounds, so the slot is shown as free.
        val charge = slot.charge ?: Money.zero(CurrencyUnit.GBP)
        // compareTo is used instead of equals so that a value with a different scale, such as 0.00
        // against 0, still counts as zero.
        val priceText = if (charge.amount.compareTo(BigDecimal.ZERO) == 0) {
            context.getString(R.string.slot_price_free)
        } else {
            moneyPresentationFormatter.format(charge)
        }
        val slotCharge = context.getString(R.string.slot_charge_description, priceText)
        holder.slotPriceTextView.text = priceText
        // Screen readers hear the date, the span and the charge in the form "date, span. charge.",
        // while the visible text is only the price.
        holder.slotPriceTextView.contentDescription = "$readableDate, $readableTimeSpan. $slotCharge."
        holder.itemView.setOnClickListener(onSlotSelectedListener)
    }

    internal class SlotPriceViewHolder : EpoxyHolder() {

        lateinit var slotPriceTextView: TextView
        /**
         * Kept so that bind can set the click listener on the whole row.
         */
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
            slotPriceTextView = itemView.findViewById(R.id.slot_price)
        }
    }
}
