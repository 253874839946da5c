/*
 * An Epoxy model for one sub-header row. The holder looks up the title TextView in bindView, and
 * bind copies the title attribute into it. title is lateinit, so it must be set before the model
 * is bound.
 */
package com.renmero.mobile.android.feature.order.ui.orders

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.renmero.mobile.android.feature.order.R

@EpoxyModelClass
abstract class OrdersSubHeaderViewHolder : EpoxyModelWithHolder<OrdersSubHeaderViewHolder.Holder>() {

    @field:EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: Holder) {
        holder.titleTextView.text = title
    }

    override fun getDefaultLayout(): Int = R.layout.item_sub_header

    inner class Holder : EpoxyHolder() {

        lateinit var titleTextView: TextView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.sub_header_title)
        }
    }
}
