/*
 * Renders each new confirmation state into the activity's views: the edit cutoff text, checkout
 * details, the controller's data, the summary widget and the loyalty card.
 */
package app.checkout.confirmation.ui

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.checkout.confirmation.model.CheckoutOrderConfirmationState
import app.network.fromHtml
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.SummaryWidget
import com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.view.CheckoutDetailsView

class ViewStateObserver(private val activity: CheckoutOrderConfirmationActivity) : Observer<CheckoutOrderConfirmationState> {

    override fun onChanged(state: CheckoutOrderConfirmationState) {
        // The cutoff is escaped before it goes into the HTML string resource, so characters such
        // as < in it show as text after fromHtml parses the markup.
        activity.findViewById<TextView>(R.id.textview_ordercutout).text =
                activity.getString(R.string.order_confirmation_edit_order_until, Html.escapeHtml(state.editOrderCutOut)).fromHtml()

        activity.findViewById<CheckoutDetailsView>(R.id.orderdetails_checkout).bindDetails(state.checkoutDetails, 8)

        // The controller receives the whole state, not just one field.
        activity.orderConfirmationController.setData(state)
        activity.findViewById<SummaryWidget>(R.id.summary_widget).setContent(state.summary)

        // Visibility is set in both branches because this runs again on every state, so a card
        // shown earlier is hidden when points become null.
        if (state.checkoutDetails.loyaltyPoints == null) {
            activity.findViewById<View>(R.id.loyalty_card).visibility = View.GONE
        } else {
            activity.findViewById<View>(R.id.loyalty_card).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.earned_loyalty_text).text = state.checkoutDetails.loyaltyPoints
        }
    }
}
