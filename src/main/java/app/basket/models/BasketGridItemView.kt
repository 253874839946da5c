/*
 * Inflates a single basket grid card and exposes setters for its image, offer text, quantity,
 * content description and click handler. The productImpression property only holds whatever value
 * a caller assigns. Nothing in this class reads it.
 */
package app.basket.models

import android.content.Context
import android.text.Spannable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.analytics.events2.ProductImpressionEvent
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.morrisons.atm.mobile.android.R

/**
 * Custom view of a single product in the basket grid.
 */
class BasketGridItemView: FrameLayout {

	constructor(context: Context) : super(context, null, 0) {
		FrameLayout.inflate(context, R.layout.item_basket_grid, this)
	}

	/**
	 * The impression this card reports when its row is bound.
	 */
	var productImpression: ProductImpressionEvent.ProductInfo? = null

	fun setCardClickListener(onClickListener: OnClickListener?) {
		findViewById<CardView>(R.id.cardview_basket).apply {
			setOnClickListener(onClickListener)
		}
	}

	/**
	 * Load a thumbnail shown in list as a product image
	 */
	fun loadItemImage(itemImageUrl: CharSequence) {
		// Glide shows the loading drawable while the request runs and also uses it if loading
		// fails, so the card never shows an empty image slot.
		Glide.with(context)
				.load(itemImageUrl)
				.placeholder(R.drawable.product_loading)
				.error(R.drawable.product_loading)
				.into(findViewById<ImageView>(R.id.imageview_basket_item))
	}

	fun setCardContentDescription(description: CharSequence) {
		findViewById<CardView>(R.id.cardview_basket).contentDescription = description
	}

	/**
	 * A null offer hides the text view, and a non-null one is set as spannable text so its styling
	 * spans are kept. Because the view is shown again in that case, a reused card does not stay
	 * hidden.
	 */
	fun setOfferViewText(description: Spannable?) {
		findViewById<TextView>(R.id.basket_offer).apply {
			if (description == null) {
				isVisible = false
			} else {
				setText(description, TextView.BufferType.SPANNABLE)
				isVisible = true
			}
		}
	}

	fun setQuantityViewText(quantityText: CharSequence) {
		findViewById<TextView>(R.id.textview_basket_quantity).text = quantityText
	}
}
