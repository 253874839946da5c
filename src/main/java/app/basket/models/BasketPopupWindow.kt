package app.basket.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.image.glide.ProductImageLoader
import app.prefs.MoneyFormatter
import com.morrisons.atm.mobile.android.R

/**
 * Popup window showing the properties of a basket product.
 */
class BasketPopupWindow(
	private val context: Context,
	productImageLoader: ProductImageLoader,
	moneyFormatter: MoneyFormatter,
	/**
	 * Function returning the height available for the popup.
	 */
	private val availableHeight: () -> Int
) : PopupWindow(context) {

	private var xOffset = 0
	private var yOffset = 0

	/**
	 * Runs before the properties declared below it, so it may use only the constructor parameters.
	 */
	init {
		width = ViewGroup.LayoutParams.WRAP_CONTENT
		height = ViewGroup.LayoutParams.WRAP_CONTENT
		isOutsideTouchable = true
		setTransparentBackground()
	}

	val basketPopupView = BasketPopupView(context, productImageLoader, moneyFormatter).also {
		contentView = it.rootView
	}

	private val popupWidth = context.resources.getDimensionPixelSize(R.dimen.item_basket_popup_width)
	private val popupMargin = context.resources.getDimensionPixelSize(R.dimen.card_view_elevation)

	/**
	 * A measured height of 0 means no measure pass yet; measure(0, 0) uses UNSPECIFIED specs to
	 * get the natural height.
	 */
	private fun getContentHeight(): Int = contentView.run {
		when (measuredHeight) {
			0 -> {
				contentView.measure(0, 0)
				contentView.measuredHeight
			}
			else -> measuredHeight
		}
	}

	/**
	 * Only ever moves the popup up. Example: yOffset 1500, content 400, available 1800 gives
	 * bottom 1900, overflow 100, so yOffset becomes 1400.
	 */
	private fun clampToAvailableHeight() {
		val availableHeight = availableHeight()
		val bottom = yOffset + getContentHeight()
		val overflow = bottom - availableHeight
		if (overflow > 0) {
			yOffset -= overflow
		}
	}

	/**
	 * Compute the popup offsets relative to [view], keep them within the available height and show
	 * the popup there.
	 */
	fun showAboveView(view: View) {
		val location = IntArray(2)
		view.getLocationOnScreen(location)

		// Center horizontally over the view and shift both offsets by the card elevation margin.
		xOffset = location[0] + (view.width / 2) - (popupWidth / 2) - popupMargin
		yOffset = location[1] - popupMargin - popupMargin

		clampToAvailableHeight()
		showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset)
	}

	/**
	 * A BitmapDrawable with no bitmap draws nothing, leaving the popup's own card visible.
	 */
	fun setTransparentBackground() {
		setBackgroundDrawable(BitmapDrawable(context.resources, null as Bitmap?))
	}
}
