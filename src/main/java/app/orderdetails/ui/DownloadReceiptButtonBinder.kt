/*
 * Sets up a summary button view as the download-receipt action: label from the card's context,
 * enabled, light primary style, and a listener that reports to the card.
 */
package app.orderdetails.ui

import android.widget.Button
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryButtonView

class DownloadReceiptButtonBinder(val owner: OrderDetailsSummaryCard) :
    (OrderDetailsSummaryButtonView) -> Unit {
    override fun invoke(view: OrderDetailsSummaryButtonView) {
        val context = owner.headerMapper.context
        view.setButtonText(context.getString(R.string.orderlist_option_download_receipt))
        view.setButtonEnabled(true)
        view.setStyle(R.style.ButtonPrimaryLight)
        // The view's layout must contain button_action; if the lookup gives null, the listener
        // call throws.
        view.findViewById<Button>(R.id.button_action)
            .setOnClickListener(DownloadReceiptClickListener(this))
    }

}
