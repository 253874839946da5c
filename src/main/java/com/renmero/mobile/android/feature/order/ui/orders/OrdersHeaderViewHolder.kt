/*
 * An Epoxy model for the orders list header. Its holder looks up the title and subtitle views
 * once, when the item view is created, and bind then fills those views from the model's
 * attributes.
 */
package com.renmero.mobile.android.feature.order.ui.orders

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class OrdersHeaderViewHolder : EpoxyModelWithHolder<OrdersHeaderViewHolder.Holder>() {

    /**
     * Lateinit, so it must be set before bind runs or reading it throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var subtitle: String? = null

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_orders_header

    override fun bind(holder: Holder) {
        holder.titleTextView.text = title

        holder.subtitleTextView.text = subtitle
        // A null or empty subtitle hides the view instead of leaving a blank row. The text is
        // still set first, so a recycled view never shows stale text when it becomes visible
        // again.
        holder.subtitleTextView.isVisible = !subtitle.isNullOrEmpty()
    }

    inner class Holder : EpoxyHolder() {

        lateinit var titleTextView: TextView
        lateinit var subtitleTextView: TextView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.title)
            subtitleTextView = itemView.findViewById(R.id.subtitle)
        }
    }
}
