/*
 * A product tile that inflates its layout into itself and exposes one setter per element: card
 * margin and alpha, counter buttons and callbacks, price, image, labels, banners and listeners.
 * Each setter finds its target view by id on every call, so setters can run in any order after
 * construction. Visibility setters switch between VISIBLE and GONE, so hidden elements give up
 * their space. The one exception is setPromotionHidden, which uses INVISIBLE.
 */
package app.fop.viewmodel

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.order.model.SubstituteStatus
import com.bumptech.glide.Glide
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.Counter
import com.renmero.mobile.android.common.ui.widget.PersistentBanner
import kotlin.math.roundToInt

class FopItemView(context: Context) : FrameLayout(context, null, 0) {

    init {
        // All lookups below search the tree inflated here.
        inflate(context, R.layout.fop, this)
    }

    fun setCardMargin(unitToNewValue: Pair<Int, Float>) {
        val (unit, newValue) = unitToNewValue
        // The pair holds a TypedValue unit and an amount. For example, dip and 8f at density 2.0
        // give 16 px, which is applied to all four sides.
        val roundedNewValue = TypedValue.applyDimension(unit, newValue, resources.displayMetrics).roundToInt()

        (findViewById<CardView>(R.id.fop_card_view).layoutParams as ViewGroup.MarginLayoutParams)
            .setMargins(roundedNewValue, roundedNewValue, roundedNewValue, roundedNewValue)
    }

    fun setCardAlpha(newValue: Float?) {
        // Null leaves the current alpha as it is.
        newValue?.let { alpha ->
            findViewById<CardView>(R.id.fop_card_view).alpha = alpha
        }
    }

    fun setCounterEnabled(newStatus: Boolean) {
        // Only the increase and add buttons inside the counter are switched; other counter
        // controls are left alone.
        findViewById<Counter>(R.id.counter)
            .findViewById<Button>(R.id.increaseButton).isEnabled = newStatus
        findViewById<Counter>(R.id.counter)
            .findViewById<Button>(R.id.addButton).isEnabled = newStatus
    }

    fun setCounterCallbacks(newCallbacks: Counter.Callbacks?) {
        findViewById<Counter>(R.id.counter).callbacks = newCallbacks
    }

    fun setPrice(newPrice: CharSequence?) {
        findViewById<TextView>(R.id.fop_price).apply {
            text = newPrice
            // The spoken description is built from the price_label format with the same price
            // text.
            contentDescription = context.getString(R.string.price_label, newPrice)
        }
    }

    fun setFavoriteVisible(newVisibility: Boolean) {
        findViewById<ImageView>(R.id.fop_favorite_icon).visibility = if (newVisibility) View.VISIBLE else View.GONE
    }

    fun setCardClickListener(newListener: View.OnClickListener?) {
        findViewById<CardView>(R.id.fop_card_view).setOnClickListener(newListener)
    }

    fun setTitleExpanded(newValue: Boolean?) {
        // True fixes both texts at exactly two lines, padding short text. False or null only caps
        // them, at three lines for the title and two for the promotion.
        if (newValue == true) {
            findViewById<TextView>(R.id.fop_item_title).setLines(2)
            findViewById<TextView>(R.id.fop_item_promotion).setLines(2)
        } else {
            findViewById<TextView>(R.id.fop_item_title).setMaxLines(3)
            findViewById<TextView>(R.id.fop_item_promotion).setMaxLines(2)
        }
    }

    fun loadImage(newUrl: CharSequence?) {
        // The same loading drawable serves as both placeholder and error image.
        Glide.with(context)
            .load(newUrl)
            .placeholder(R.drawable.product_loading)
            .error(R.drawable.product_loading)
            .into(findViewById<ImageView>(R.id.fop_item_image))
    }

    fun setListIconVisible(newVisibility: Boolean) {
        findViewById<ImageView>(R.id.fop_list_icon).visibility = if (newVisibility) View.VISIBLE else View.GONE
    }

    fun setPromotionHidden(newHidden: Boolean?) {
        // This only hides the promotion and keeps its space. False or null changes nothing;
        // setPromotionVisible restores it.
        if (newHidden == true) {
            findViewById<TextView>(R.id.fop_item_promotion).visibility = View.INVISIBLE
        }
    }

    fun setMoreButtonClickListener(newListener: OnClickListener?) {
        findViewById<ImageButton>(R.id.more_button).setOnClickListener(newListener)
    }

    fun setQuantityText(quantity: CharSequence?) {
        findViewById<TextView>(R.id.order_item_quantity).apply {
            // A null quantity removes the view from the layout.
            visibility = if (quantity == null) View.GONE else View.VISIBLE
            text = quantity
        }
    }

    fun setPromotionClickListener(newListener: OnClickListener?) {
        findViewById<TextView>(R.id.fop_item_promotion).setOnClickListener(newListener)
    }

    fun setFeaturedLabelVisible(newVisibility: Boolean?) {
        // Null counts as hidden.
        findViewById<TextView>(R.id.fop_featured_label).visibility = if (newVisibility == true) View.VISIBLE else View.GONE
    }

    fun setMaxQuantityWarningVisible(newVisibility: Boolean) {
        findViewById<PersistentBanner>(R.id.fop_max_quantity_warning).visibility = if (newVisibility) View.VISIBLE else View.GONE
    }

    fun setMissingBannerVisible(newVisibility: Boolean) {
        findViewById<PersistentBanner>(R.id.missing_banner).visibility = if (newVisibility) View.VISIBLE else View.GONE
    }

    fun setOldPriceVisible(newVisibility: Boolean) {
        findViewById<TextView>(R.id.fop_old_price).visibility = if (newVisibility) View.VISIBLE else View.GONE
    }

    fun setPromotionVisible(newVisibility: Boolean) {
        findViewById<TextView>(R.id.fop_item_promotion).visibility = if (newVisibility) View.VISIBLE else View.GONE
    }

    fun setTimeRestrictedVisible(newVisibility: Boolean) {
        findViewById<PersistentBanner>(R.id.time_restricted_forbidden).visibility = if (newVisibility) View.VISIBLE else View.GONE
    }

    fun setTypicallyLabelVisible(newVisibility: Boolean) {
        findViewById<TextView>(R.id.typically_label).visibility = if (newVisibility) View.VISIBLE else View.GONE
    }

    fun setSubstituteStatus(substituteStatus: SubstituteStatus?) {
        findViewById<PersistentBanner>(R.id.substitute_status_banner).let { view ->
            view.visibility = if (substituteStatus == null) View.GONE else View.VISIBLE

            substituteStatus?.apply {
                // ACCEPTED shows as OK, and the other two statuses as WARNING; the message text
                // comes from the status's resId.
                val messageType = when (this) {
                    SubstituteStatus.ACCEPTED -> PersistentBanner.MessageType.OK
                    SubstituteStatus.REJECTED -> PersistentBanner.MessageType.WARNING
                    SubstituteStatus.BEFORE_DELIVERY -> PersistentBanner.MessageType.WARNING
                }
                view.messageType = messageType
                view.messageText = view.context.getText(resId)
            }
        }
    }

    fun setAddButtonText(title: String) {
        findViewById<Counter>(R.id.counter)
            .findViewById<Button>(R.id.addButton).text = title
    }

    fun setAddButtonAccessibility(importantForAccessibility: Int) {
        // Takes a View importantForAccessibility constant for the add button.
        findViewById<Counter>(R.id.counter)
            .findViewById<Button>(R.id.addButton).importantForAccessibility = importantForAccessibility
    }
}
