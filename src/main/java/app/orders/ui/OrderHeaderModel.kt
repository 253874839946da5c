/*
 * Epoxy model that shows a header title. bindView caches the title TextView in the holder, and
 * bind then copies the title attribute into it on each bind.
 */
package app.orders.ui

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.morrisons.atm.mobile.android.R

@EpoxyModelClass
abstract class OrderHeaderModel : EpoxyModelWithHolder<OrderHeaderModel.OrderHeaderHolder>() {

    /**
     * Must be set before bind runs, or the lateinit access throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: OrderHeaderHolder) {
        holder.titleTextView.text = title
    }

    inner class OrderHeaderHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.orders_header_text)
        }
    }
}
