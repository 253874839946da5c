/*
 * Routes controller callbacks to the activity and its view model. A shown popup is stored on the
 * activity, a click on the action clears that stored reference, and each item visibility change is
 * passed to trackImpression.
 */
package app.orderchanges.ui

import android.widget.PopupWindow
import app.analytics.events2.ProductImpressionEvent.ProductInfo
import com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesActivity
import com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesController

/**
 * Implementation of [OrderChangesController.Callbacks] interface to handle UI
 * interactions from [OrderChangesController].
 */
class OrderChangesCallbacks(
    private val activity: OrderChangesActivity
) : OrderChangesController.Callbacks {
    override fun onPopupShown(popup: PopupWindow) {
        activity.popupWindow = popup
    }

    override fun onItemEvent(impression: ProductInfo, shown: Boolean) {
        // The view model decides whether the time between shown and hidden counts as an
        // impression.
        activity.viewModel.trackImpression(impression, shown)
    }

    override fun onActionClicked() {
        activity.popupWindow = null
    }
}
