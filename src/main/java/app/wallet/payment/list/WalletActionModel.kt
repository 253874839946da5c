/*
 * Epoxy model for a tappable action row. It binds its click listener to the whole item view.
 */
package app.wallet.payment.list

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
internal abstract class WalletActionModel : EpoxyModelWithHolder<WalletActionModel.ActionHolder>() {
    @EpoxyAttribute
    internal var clickListener: View.OnClickListener? = null

    override fun bind(holder: ActionHolder) {
        // A null listener clears any listener left on a recycled view.
        holder.itemView.setOnClickListener(clickListener)
    }

    internal inner class ActionHolder : EpoxyHolder() {
        /**
         * Set in bindView before bind runs. Reading it earlier throws.
         */
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
