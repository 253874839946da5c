package app.orderdetails.ui

import android.view.View
import app.order.model.OrderDetails
import order.details.cards.MapCardView.MapCardParams
import com.airbnb.epoxy.ModelCollector
import java.util.UUID

class RetryOnClickListener(
    private val cardParams: MapCardParams,
    private val modelCollector: ModelCollector,
    private val controller: OrderDetailsModelsFunction,
    orderDetails: OrderDetails,
    private val pageViewId: UUID?
) : View.OnClickListener {

    /**
     * Any click asks the controller's callbacks to retry the QR code, with the card's expanded
     * flag; the clicked view is not read.
     */
    override fun onClick(v: View) {
        controller.callbacks.onQRCodeRetry(pageViewId, cardParams.expanded)
    }

}
