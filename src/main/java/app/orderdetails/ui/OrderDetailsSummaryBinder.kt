/*
 * Sets up the summary card's add-all-to-trolley button: label from the card's context, action
 * style, and a click listener. Its enabled state is taken from the card's header mapper for these
 * order details.
 */
package app.orderdetails.ui

import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryButtonView
import android.widget.Button
import app.order.model.OrderDetails

internal class OrderDetailsSummaryBinder(
    val owner: OrderDetailsSummaryCard,
    private val orderDetails: OrderDetails
) : (OrderDetailsSummaryButtonView) -> Unit {

    override fun invoke(view: OrderDetailsSummaryButtonView) {
        val context = owner.headerMapper.context
        view.setButtonText(context.getString(R.string.order_details_add_all_to_trolley_button_text))
        // Unlike the other button binders, enablement depends on the order; a disabled button does
        // not fire the listener set below.
        view.setButtonEnabled(owner.headerMapper.isApproveButtonEnabled(orderDetails))
        view.setStyle(R.style.ButtonAction)
        // The listener holds this binder; owner is public so it can reach the card's callbacks.
        view.findViewById<Button>(R.id.button_action).setOnClickListener(
            ApproveClickListener(
                this
            )
        )
    }
}
