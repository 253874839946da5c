/*
 * Epoxy list row that shows a header string: bind copies headerText into the TextView that the
 * holder looks up once in bindView.
 */
package app.booking.slots.ui

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.morrisons.atm.mobile.android.R

internal abstract class HeaderItem : EpoxyModelWithHolder<HeaderItem.HeaderViewHolder>(), SlotRow {

    /**
     * Must be set before Epoxy calls bind, or reading it throws.
     */
    lateinit var headerText: String

    override fun bind(holder: HeaderViewHolder) {
        holder.headerTextView.text = headerText
    }

    internal class HeaderViewHolder : EpoxyHolder() {

        lateinit var headerTextView: TextView

        override fun bindView(itemView: View) {
            headerTextView = itemView.findViewById(R.id.header_text)
        }
    }
}
