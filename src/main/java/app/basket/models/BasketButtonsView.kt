/*
 * Inflates the basket's button row into this frame and lets the caller configure it. The caller
 * wires click handlers for the empty-basket and layout-switch buttons, shows or hides the switch
 * button, and sets its look through setViewType. Each setter looks up its child view by id on
 * every call instead of keeping references, so all of them depend on the inflation done in the
 * constructor.
 */
package app.basket.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.morrisons.atm.mobile.android.R

class BasketButtonsView : FrameLayout {

	constructor(context: Context) : super(context, null, 0) {
		// Attaching the layout to this view is what lets every later findViewById call find the
		// buttons by id.
		FrameLayout.inflate(context, R.layout.basket_fragment_buttons_view, this)
	}

	fun setEmptyBasketClickListener(onClickListener: OnClickListener?) {
		findViewById<LinearLayout>(R.id.basket_button_empty_basket).apply {
			setOnClickListener(onClickListener)
		}
	}

	/**
	 * Each view type maps to one fixed set of icon, label and accessibility string, passed
	 * together to setSwitchLayoutButton.
	 */
	fun setViewType(viewType: ItemViewType) {
		when (viewType) {
			ItemViewType.GRID -> {
				setSwitchLayoutButton(
						iconResId = R.drawable.view_image,
						textResId = R.string.toolbar_overflow_menu_view_type_images,
						contentDescriptionResId = R.string.accessibility_basket_product_list_display_type_switch_to_grid
				)
			}
			ItemViewType.LIST -> {
				setSwitchLayoutButton(
						iconResId = R.drawable.view_list,
						textResId = R.string.toolbar_overflow_menu_view_type_detailed,
						contentDescriptionResId = R.string.accessibility_basket_product_list_display_type_switch_to_list
				)
			}
		}
	}

	fun setSwitchLayoutVisible(visible: Boolean) {
		findViewById<LinearLayout>(R.id.basket_button_switch_layout).isVisible = visible
	}

	fun setSwitchLayoutClickListener(onClickListener: OnClickListener?) {
		findViewById<LinearLayout>(R.id.basket_button_switch_layout).apply {
			setOnClickListener(onClickListener)
		}
	}

	/**
	 * Sets the icon, label and content description in one place so the visible and spoken state of
	 * the switch button change together; the description goes on the clickable container rather
	 * than on the icon.
	 */
	private fun setSwitchLayoutButton(iconResId: Int, textResId: Int, contentDescriptionResId: Int) {
		findViewById<ImageView>(R.id.basket_button_switch_layout_icon).setImageResource(iconResId)
		findViewById<TextView>(R.id.basket_button_switch_layout_label).setText(textResId)
		findViewById<LinearLayout>(R.id.basket_button_switch_layout).apply {
			contentDescription = context.getString(contentDescriptionResId)
		}
	}
}
