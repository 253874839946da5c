package app.orderdetails.ui

import android.view.View
import app.order.model.OrderDetails
import order.details.cards.MapCardParams
import com.airbnb.epoxy.ModelCollector
import java.util.UUID

class RetryOnClickListener(
    cardParams: MapCardParams,
    private val modelCollector: ModelCollector,
    private val controller: OrderDetailsModelsFunction,
    orderDetails: OrderDetails,
    pageViewId: UUID
) : View.OnClickListener {

    /**
     * Any click goes to the controller's cancel-order callback; the clicked view is not read.
     */
    override fun onClick(v: View) {
        controller.callbacks.onCancelOrderClick()
    }

}
