/*
 * Epoxy row that shows a time span for a SlotTimeRow. Its start and end are placed on today's date
 * and then formatted without a timezone.
 */
package app.booking.slots.ui

import android.view.View
import android.widget.TextView
import app.slots.model.SlotTimeRow
import app.ui.RelativeDateFormatter
import app.ui.RelativeDateFormatter.TimezoneUsage.NO
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.morrisons.atm.mobile.android.R

internal abstract class TimeSpanItem : EpoxyModelWithHolder<TimeSpanItem.TimeSpanViewHolder>(), SlotRow {

    /**
     * Nullable plain field, so a null slot leaves the text unchanged.
     */
    @JvmField
    var slot: SlotTimeRow? = null

    @JvmField
    var dateAndTimePresentationFormatter: RelativeDateFormatter? = null

    override fun bind(holder: TimeSpanViewHolder) {
        val startTime = slot?.startTime?.toDateTimeToday()
        val endTime = slot?.endTime?.toDateTimeToday()
        // The text is set only when both times exist; otherwise the recycled view keeps whatever
        // it showed before.
        if (startTime != null && endTime != null) {
            val formattedTimeSpan = dateAndTimePresentationFormatter?.formatSpan(startTime, endTime, NO)
            holder.timeSpanTextView.text = formattedTimeSpan
        }
        // Set on every bind, so the spoken label never reads out the time text.
        holder.timeSpanTextView.contentDescription = "\u00A0"
    }

    internal inner class TimeSpanViewHolder : EpoxyHolder() {

        lateinit var timeSpanTextView: TextView

        override fun bindView(itemView: View) {
            timeSpanTextView = itemView.findViewById(R.id.time_text)
        }
    }
}
