/*
 * Epoxy model for one saved payment-method row. ItemHolder looks up the icon, title and remove
 * button once for each view, and bind copies the optional attributes onto them.
 */
package app.wallet.payment.list

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.morrisons.atm.mobile.android.R

@EpoxyModelClass
internal abstract class WalletItemModel : EpoxyModelWithHolder<WalletItemModel.ItemHolder>() {

    internal inner class ItemHolder : EpoxyHolder() {
        lateinit var icon: ImageView
            private set

        lateinit var title: TextView
            private set

        lateinit var deleteButton: ImageButton
            private set

        /**
         * Runs before bind; the lateinit fields throw if read before this. The private setters
         * mean only this method assigns them.
         */
        override fun bindView(itemView: View) {
            icon = itemView.findViewById(R.id.wallet_item_icon)
            title = itemView.findViewById(R.id.wallet_item_title)
            deleteButton = itemView.findViewById(R.id.wallet_item_remove_button)
        }
    }

    @EpoxyAttribute
    internal var iconResId: Int? = null

    @EpoxyAttribute
    internal var titleText: String? = null

    /**
     * A style resource id, applied through TextViewCompat so the call also works on older API
     * levels.
     */
    @EpoxyAttribute
    @StyleRes
    internal var titleAppearance: Int? = null

    @EpoxyAttribute
    internal var deleteClickListener: View.OnClickListener? = null

    /**
     * Each attribute is applied only when non-null. A null attribute leaves whatever a recycled
     * view already showed, including an earlier row's delete listener.
     */
    override fun bind(holder: ItemHolder) {
        iconResId?.let { holder.icon.setImageResource(it) }
        titleText?.let { holder.title.text = it }
        titleAppearance?.let { TextViewCompat.setTextAppearance(holder.title, it) }
        deleteClickListener?.let { holder.deleteButton.setOnClickListener(it) }
    }
}
