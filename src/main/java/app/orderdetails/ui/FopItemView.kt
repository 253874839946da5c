/*
 * Row view for an order item: it inflates the fop layout into itself and exposes one setter per
 * field, each of which finds its child view by id and sets text, visibility, a listener or an
 * image on it. Child lookups go through findCachedView, so each id hits findViewById once and
 * later calls reuse the stored view. Setters are independent and can be called in any order after
 * construction, since inflation happens in init.
 */
package app.orderdetails.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.order.model.SubstituteStatus
import com.bumptech.glide.Glide
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.PersistentBanner

class FopItemView(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Maps a view id to the child found on its first lookup; it is never cleared, so entries live
     * as long as this view.
     */
    private val viewCache: HashMap<Int, View> = hashMapOf()

    init {
        inflate(context, R.layout.fop, this)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(@IdRes id: Int): T {
        return viewCache.getOrPut(id) { findViewById(id) } as T
    }

    fun setCardAlpha(cardAlpha: Float?) {
        // A null alpha leaves the card's current alpha unchanged.
        cardAlpha?.let {
            val cardView: CardView = findCachedView(R.id.fop_card_view)
            cardView.alpha = cardAlpha
        }
    }

    fun setPrice(price: CharSequence?) {
        val priceText: TextView = findCachedView(R.id.fop_price)
        priceText.text = price
        // The screen-reader description is the price_label string formatted with the same price.
        priceText.contentDescription = priceText.context.getString(R.string.price_label, price)
    }

    fun setFavoriteVisible(isFavorite: Boolean) {
        val icon: View = findCachedView(R.id.fop_favorite_icon)
        icon.isVisible = isFavorite
    }

    fun setCardClickListener(listener: OnClickListener?) {
        findCachedView<View>(R.id.fop_card_view).setOnClickListener(listener)
    }

    fun loadItemImage(imageUrl: CharSequence?) {
        // Loads with Glide into the item image, showing product_loading both while loading and
        // when loading fails.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.product_loading)
            .error(R.drawable.product_loading)
            .into(findCachedView<ImageView>(R.id.fop_item_image))
    }

    fun setListIconVisible(showListIcon: Boolean) {
        findCachedView<View>(R.id.fop_list_icon).isVisible = showListIcon
    }

    fun setMoreButtonListener(clickListener: OnClickListener?) {
        findCachedView<View>(R.id.more_button).setOnClickListener(clickListener)
    }

    fun setOrderItemQuantity(orderItemQuantity: CharSequence?) {
        // The badge is hidden for a null quantity, but its text and badge background are still set
        // on every call.
        findCachedView<View>(R.id.order_item_quantity).isVisible = orderItemQuantity != null
        findCachedView<TextView>(R.id.order_item_quantity).apply {
            text = orderItemQuantity
        }
        findCachedView<TextView>(R.id.order_item_quantity).apply {
            setBackgroundResource(R.drawable.basket_quantity_badge_order)
        }
    }

    fun setPromotionClickListener(clickListener: OnClickListener?) {
        findCachedView<View>(R.id.fop_item_promotion).setOnClickListener(clickListener)
    }

    fun setFeaturedLabelVisible(showFeaturedLabel: Boolean?) {
        // Null counts as false, so the label is hidden.
        findCachedView<View>(R.id.fop_featured_label).isVisible = showFeaturedLabel == true
    }

    fun setMaxQuantityWarningVisible(showMaxQuantityReached: Boolean) {
        findCachedView<View>(R.id.fop_max_quantity_warning).isVisible = showMaxQuantityReached
    }

    fun setMissingBannerVisible(missing: Boolean) {
        findCachedView<View>(R.id.missing_banner).isVisible = missing
    }

    fun setOldPriceVisible(showOldPriceText: Boolean) {
        findCachedView<View>(R.id.fop_old_price).isVisible = showOldPriceText
    }

    fun setPromotionVisible(showPromotionText: Boolean) {
        findCachedView<View>(R.id.fop_item_promotion).isVisible = showPromotionText
    }

    fun setTimeRestrictionBannerVisible(showTimeRestrictionBanner: Boolean) {
        findCachedView<View>(R.id.time_restricted_forbidden).isVisible = showTimeRestrictionBanner
    }

    fun setTypicallyLabelVisible(showTypicallyLabel: Boolean) {
        findCachedView<View>(R.id.typically_label).isVisible = showTypicallyLabel
    }

    fun setSubstituteStatus(substituteStatus: SubstituteStatus?) {
        findCachedView<PersistentBanner>(R.id.substitute_status_banner).apply {
            // A null status hides the banner and skips the rest, leaving its earlier message type
            // and text in place.
            visibility = substituteStatus?.let { View.VISIBLE } ?: View.GONE
        }
        substituteStatus?.let { status ->
            findCachedView<PersistentBanner>(R.id.substitute_status_banner).apply {
                // BEFORE_DELIVERY and REJECTED show as warnings, ACCEPTED as OK. The when is
                // exhaustive, so a new status must be mapped here before this compiles.
                messageType = when (status) {
                    SubstituteStatus.BEFORE_DELIVERY,
                    SubstituteStatus.REJECTED -> PersistentBanner.MessageType.WARNING
                    SubstituteStatus.ACCEPTED -> PersistentBanner.MessageType.OK
                }
            }
            findCachedView<PersistentBanner>(R.id.substitute_status_banner).apply {
                // getText keeps any styling in the status's string resource.
                messageText = context.getText(status.resId)
            }
        }
    }

    fun setStateOfFop(isActive: Boolean) {
        // The active state only toggles the counter's visibility.
        findCachedView<View>(R.id.counter).isVisible = isActive
    }
}
