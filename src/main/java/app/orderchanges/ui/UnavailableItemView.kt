/*
 * List row for an unavailable item that shows its image, an optional quantity and a
 * time-restricted icon, while keeping the title, price and reason only as fields. A click opens a
 * details popup through ItemDetailsClickListener, which reads those fields and the onShown and
 * onDismiss callbacks. The setters should therefore be called before the item is tapped.
 */
package app.orderchanges.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.morrisons.atm.mobile.android.R
import kotlinx.android.synthetic.main.order_changes_unavailable_item.view.*

class UnavailableItemView(context: Context) : FrameLayout(context, null, 0) {
    companion object {
        const val DEFAULT_GRAVITY = 0
    }

    // Kept so the details popup can load the same image again.
    internal var imageUrl: CharSequence? = null

    internal var title: CharSequence? = null
    internal var price: CharSequence? = null
    internal var reason: CharSequence? = null

    // When left null, no callback runs; onShown receives the popup right after it is displayed.
    var onShown: ((popupWindow: PopupWindow) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    init {
        inflate(context, R.layout.order_changes_unavailable_item, this)
        setOnClickListener(ItemDetailsClickListener(this, context))
    }

    fun setImageUrl(imageUrl: CharSequence) {
        this.imageUrl = imageUrl
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.product_loading)
            .error(R.drawable.product_loading)
            .into(item_image)
    }

    fun setTitle(titleText: CharSequence) {
        title = titleText
    }

    fun setPrice(priceText: CharSequence) {
        price = priceText
    }

    fun setUnavailableReason(reasonText: CharSequence) {
        reason = reasonText
    }

    fun setMissingQuantity(missingQuantity: CharSequence?) {
        quantity.text = missingQuantity
        quantity.visibility = if (missingQuantity == null) View.GONE else View.VISIBLE
    }

    fun setTimeRestrictedIconVisible(isVisible: Boolean) {
        time_restricted_icon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
