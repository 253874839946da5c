/*
 * Inflates the basket product popup layout and fills it from one ProductItem in bind. Taps and
 * counter actions are passed to listener properties that the owner assigns. Each bind replaces
 * every click handler and the counter callbacks with closures that capture the new item. A
 * listener assigned later is still picked up, because the closures read the property at tap time.
 */
package app.basket.models

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.image.glide.ProductImageLoader
import app.prefs.MoneyFormatter
import app.network.CollectionUtils
import app.product.image.ProductImageRequest
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.Counter
import com.renmero.mobile.android.common.ui.widget.PersistentBanner

class BasketPopupView(
	context: Context,
	private val productImageLoader: ProductImageLoader,
	private val moneyFormatter: MoneyFormatter
) {

	/**
	 * Inflated without a parent, so the view tree is free to become content of a popup.
	 */
	val rootView: View = LayoutInflater.from(context).inflate(R.layout.window_popup_basket, null)

	/**
	 * Must be assigned before the offer text is tapped, or the click throws
	 * UninitializedPropertyAccessException. The other listeners are nullable and are simply
	 * skipped when unset.
	 */
	lateinit var promotionClickListener: (String, PromotionReference) -> Unit
	var quantityChangedListener: ((Int, RetailerProductReference) -> Unit)? = null
	var imageClickListener: (() -> Unit)? = null
	var removeListener: ((RetailerProductReference) -> Unit)? = null
	var decreaseListener: ((RetailerProductReference) -> Unit)? = null
	var increaseListener: ((RetailerProductReference) -> Unit)? = null
	var itemClickListener: ((RetailerProductReference) -> Unit)? = null

	private val productImage = rootView.findViewById<ImageView>(R.id.imageview_basket)
	private val favoriteImage = rootView.findViewById<ImageView>(R.id.imageview_basket_favorite)
	private val listImage = rootView.findViewById<ImageView>(R.id.imageview_basket_list)
	private val titleText = rootView.findViewById<TextView>(R.id.textview_basket_title)
	private val offerText = rootView.findViewById<TextView>(R.id.textview_basket_offer)
	private val weightText = rootView.findViewById<TextView>(R.id.textview_basket_weight)
	private val priceText = rootView.findViewById<TextView>(R.id.textview_basket_price)
	private val counter = rootView.findViewById<Counter>(R.id.counter_basket)
	private val maxQuantityBanner = rootView.findViewById<PersistentBanner>(R.id.max_quantity_warning)

	fun bind(item: ProductItem) {
		favoriteImage.isVisible = item.isFavorite
		listImage.isVisible = item.isInList

		// The image is requested at the grid item's image size, so the popup asks for the same
		// size of picture as the grid card.
		val imageSizePx = rootView.resources.getDimensionPixelSize(R.dimen.item_basket_grid_image_size)

		productImageLoader.load(
				ProductImageRequest(0, item.retailerProductId, item.imageIds, imageSizePx),
				productImage
		)
		titleText.text = item.description

		val leadPromotion = item.leadPromotion
		// The offer line appears only when the item has a lead promotion. Tapping it reports the
		// item's productId together with that promotion's id.
		if (leadPromotion != null) {
			offerText.setText(
					CollectionUtils.buildPromotionSpannable(rootView.context, leadPromotion.description, leadPromotion.promotionType),
					TextView.BufferType.SPANNABLE
			)
			offerText.isVisible = true

			offerText.setOnClickListener {
				promotionClickListener.invoke(item.productId, leadPromotion.promotionId)
			}
		} else {
			offerText.isVisible = false
		}

		// An empty size string hides the weight line, so no blank row is left.
		if (item.productSize.isNotEmpty()) {
			weightText.text = item.productSize
			weightText.isVisible = true
		} else {
			weightText.isVisible = false
		}
		priceText.text = moneyFormatter.format(item.price.unitCost)

		// One flag drives both the disabled increase button and the warning banner. For example,
		// maxQuantityReached true blocks further increases and shows the banner.
		counter.findViewById<Button>(R.id.increaseButton).isEnabled = !item.basketInfo.maxQuantityReached
		maxQuantityBanner.isVisible = item.basketInfo.maxQuantityReached
		counter.setQuantity(item.basketInfo.itemQuantity)
		// A new callback object is installed on each bind, so counter events always report the
		// retailerProductId of the item that was bound last.
		counter.callbacks = object : Counter.Callbacks {
			override fun onQuantityChanged(quantity: Int) {
				quantityChangedListener?.invoke(quantity, item.retailerProductId)
			}

			override fun onIncrease() {
				increaseListener?.invoke(item.retailerProductId)
			}

			override fun onDecrease() {
				decreaseListener?.invoke(item.retailerProductId)
			}
		}

		productImage.setOnClickListener {
			imageClickListener?.invoke()
		}

		// Title, weight and price share the same item listener, so a tap on any of them reports
		// the same product reference.
		titleText.setOnClickListener {
			itemClickListener?.invoke(item.retailerProductId)
		}
		weightText.setOnClickListener {
			itemClickListener?.invoke(item.retailerProductId)
		}
		priceText.setOnClickListener {
			itemClickListener?.invoke(item.retailerProductId)
		}
	}

}
