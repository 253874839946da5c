/*
 * Sets up a summary button view as the always-enabled edit-order action, with a label from the
 * card's context and a click listener.
 */
package app.orderdetails.ui

import android.widget.Button
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryButtonView

internal class EditOrderButtonBinder(val owner: OrderDetailsSummaryCard) :
    (OrderDetailsSummaryButtonView) -> Unit {
    override fun invoke(view: OrderDetailsSummaryButtonView) {
        view.setButtonEnabled(true)
        // Uses the plain primary style, where the cancel and download binders use the light
        // variant.
        view.setStyle(R.style.ButtonPrimary)
        view.setButtonText(
            owner.headerMapper.context.getString(R.string.orderlist_option_edit_order)
        )
        view.findViewById<Button>(R.id.button_action)
            .setOnClickListener(EditOrderClickListener(this))
    }

}
