/*
 * Sets up a summary button view as the cancel-order action: enabled, light primary style, label
 * from the card's context, and a click listener.
 */
package app.orderdetails.ui

import android.widget.Button
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryButtonView

internal class CancelOrderButtonBinder(val owner: OrderDetailsSummaryCard) :
    (OrderDetailsSummaryButtonView) -> Unit {
    override fun invoke(view: OrderDetailsSummaryButtonView) {
        view.setButtonEnabled(true)
        view.setStyle(R.style.ButtonPrimaryLight)
        view.setButtonText(
            owner.headerMapper.context.getString(R.string.orderlist_option_cancel_order)
        )
        // The listener keeps this binder so it can reach the card's callbacks through owner.
        view.findViewById<Button>(R.id.button_action)
            .setOnClickListener(CancelOrderClickListener(this))
    }
}
