/*
 * Renders the label cell for one time row of the three-day grid. `bind` builds the start and end
 * from the row's times placed on today's date, then formats them as a range for both the text and
 * its accessibility delegate. The row and the formatter are nullable; if either time is missing,
 * the text and delegate are left as they are. The content description is set on every bind,
 * whatever the row holds.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.toAccessibilityDelegate
import com.renmero.mobile.android.feature.slotpicking.R
import com.renmero.mobile.android.lib.slot.ui.model.SlotTimeRow

@EpoxyModelClass
abstract class ThreeDaysTimeSpanModel : EpoxyModelWithHolder<ThreeDaysTimeSpanModel.Holder>(), SlotGridModel {

    @EpoxyAttribute
    var timeSpanRow: SlotTimeRow? = null

    @EpoxyAttribute
    var dateAndTimePresentationFormatter: DateAndTimePresentationFormatter? = null

    override fun bind(holder: Holder) {
        // Only the time of day matters for the label, so today's date is used just to turn the
        // local times into date-times the formatter accepts.
        val startTime = timeSpanRow?.startTime?.toDateTimeToday()
        val endTime = timeSpanRow?.endTime?.toDateTimeToday()

        if (startTime != null && endTime != null) {
            // A null formatter yields a null span, which clears the text and is passed on as is to
            // `toAccessibilityDelegate`.
            val timeSpan = dateAndTimePresentationFormatter?.formatTimeRange(startTime, endTime)
            holder.timeSpanTextView.text = timeSpan
            holder.timeSpanTextView.accessibilityDelegate = timeSpan.toAccessibilityDelegate()
        }
        // Runs after the branch, so the description is the constant even when no range was
        // formatted.
        holder.timeSpanTextView.contentDescription = AN_OVERLAPPING__NON_BREAKING_SPACE_CHARACTER
    }

    override fun getDefaultLayout(): Int = R.layout.item_slot_three_days_time_span

    inner class Holder : EpoxyHolder() {

        lateinit var timeSpanTextView: TextView

        override fun bindView(itemView: View) {
            timeSpanTextView = itemView.findViewById(R.id.text_time_span)
        }
    }

    companion object {
        private const val AN_OVERLAPPING__NON_BREAKING_SPACE_CHARACTER = "\u00A0"
    }
}
