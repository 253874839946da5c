/*
 * Lists the one-off signals the basket screen can emit. Objects carry no data, and data classes
 * carry what the handler needs, such as order references, an error message, or a product with the
 * View it was tapped on.
 */
package app.basket.models

import android.view.View
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.OrderReference
import java.util.UUID

sealed class BasketEvent {
    object RefreshBasketEvent : BasketEvent()
    object DismissBasketEvent : BasketEvent()
    object ClearBasketEvent : BasketEvent()
    object ShowEmptyBasketEvent : BasketEvent()
    data class FailedPaymentsWarningEvent(val failedRef: List<OrderReference>) : BasketEvent()
    data class UpdateFailedPaymentEvent(val orderRef: OrderReference?) : BasketEvent()
    data class ThreeDSError(val msg: String) : BasketEvent()
    data class CancelEditBasketEvent(val orderId: OrderReference, val orderDetailsPageViewId: UUID) : BasketEvent()
    /**
     * Holds the tapped View together with its product, so whoever handles the event gets both at
     * once.
     */
    data class OpenPopUpEvent(val view: View, val item: ProductItem) : BasketEvent()
    object DismissPopUpEvent : BasketEvent()
    data class ShowProductBottomSheet(val product: ProductItem) : BasketEvent()
}
