/*
 * Renders each BasketState onto the toolbar by updating the basket menu item's views it holds, and
 * passes the order-editing banner to the controller.
 */
package app.basket.toolbar

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.basket.toolbar.ToolbarController.BasketViews
import com.morrisons.atm.mobile.android.R

internal class BasketStateObserver(private val controller: ToolbarController, private val views: BasketViews, private val activity: AppCompatActivity) : Observer<BasketState> {

    override fun onChanged(state: BasketState) {
        when (state) {
            is BasketState.BasketVisible -> {
                controller.showEditingBanner(state.editingOrder, state.editingOrderText)
                // The view model fills basketPriceEnabled from basket.synchronized, so the price
                // is disabled while the basket is unsynchronised.
                views.priceView.isEnabled = state.basketPriceEnabled
                views.priceView.text = state.basketPrice
                views.basketAction.isVisible = true
                when (val label = state.label) {
                    is BasketState.BasketLabel.Message -> {
                        views.labelView.visibility = View.VISIBLE
                        views.labelView.text = label.text
                        // Resource id 0 removes any savings background left by an earlier
                        // highlighted label, so a minimum-spend hint shows without it.
                        views.labelView.setBackgroundResource(if (label.highlighted) R.drawable.savings_background else 0)
                    }
                    is BasketState.BasketLabel.EmptyLabel -> {
                        views.labelView.visibility = View.GONE
                    }
                }
            }
            is BasketState.ShowEditOrderLabelButNotBasket -> {
                controller.showEditingBanner(state.editingOrder, state.editingOrderText)
                views.basketAction.isVisible = false
            }
            is BasketState.BasketHidden -> {
                // Null text means the banner only turns GONE and keeps its previous message.
                controller.showEditingBanner(false, null)
                views.basketAction.isVisible = false
            }
            is BasketState.BasketError -> {
                // The error state only shows a toast; the basket views keep what the previous
                // state drew.
                Toast.makeText(activity, activity.getString(R.string.basket_synchronization_failure), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
