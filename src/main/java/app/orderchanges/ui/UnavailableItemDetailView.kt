/*
 * Layout-backed view showing an unavailable item's image, title, price, reason and missing
 * quantity; each setter writes straight to its child view.
 */
package app.orderchanges.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.morrisons.atm.mobile.android.R
import kotlinx.android.synthetic.main.order_changes_unavailable_item_detail.view.*

class UnavailableItemDetailView(context: Context) : FrameLayout(context, null, 0) {

    init {
        // Inflates the layout with this view as its parent, so the child views exist before any
        // setter runs.
        inflate(context, R.layout.order_changes_unavailable_item_detail, this)
    }

    fun setImageUrl(imageUrl: CharSequence) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.product_loading)
            .error(R.drawable.product_loading)
            .into(details_item_image)
    }

    fun setTitle(titleText: CharSequence) {
        text_title.text = titleText
    }

    fun setPrice(priceText: CharSequence) {
        text_price.text = priceText
    }

    fun setUnavailableReason(reasonText: CharSequence) {
        text_reason.text = reasonText
    }

    fun setMissingQuantity(missingQuantity: CharSequence?) {
        quantity.text = missingQuantity
        // A null quantity removes the label from the layout instead of leaving blank space.
        quantity.visibility = if (missingQuantity == null) View.GONE else View.VISIBLE
    }
}
