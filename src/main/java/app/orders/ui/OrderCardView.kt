/*
 * Card view that inflates the order card layout into itself and offers setters for the inner
 * clickable card and the delivery icon, looking up each view by id on every call.
 */
package app.orders.ui

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.morrisons.atm.mobile.android.R

/**
 * Class relating to a single order card.
 */
class OrderCardView @JvmOverloads constructor(context: Context)
    : CardView(context, null, 0) {

    init {
        inflate(context, R.layout.orders_card, this)
    }

    /**
     * Sets click listener to card view.
     */
    fun setOnCardClickListener(clickListener: OnClickListener?) {
        findViewById<CardView>(R.id.orders_card_view).setOnClickListener(clickListener)
    }

    fun setDeliveryIcon(@DrawableRes iconResId: Int) {
        val icon = findViewById<ImageView>(R.id.delivery_icon)
        // A resource id of 0 hides the icon, and any other id shows it.
        icon.visibility = if (iconResId == 0) GONE else VISIBLE
        findViewById<ImageView>(R.id.delivery_icon).setImageResource(iconResId)
    }
}
