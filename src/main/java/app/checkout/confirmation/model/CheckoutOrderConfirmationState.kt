/*
 * Holds the data an order confirmation needs: the edit cut-out text, order reference, checkout
 * details, summary lines and summary widget content, plus tax details and payment method type,
 * either of which may be null.
 */
package app.checkout.confirmation.model

import app.checkout.summary.details.CheckoutDetails
import app.summary.SummaryWidgetContent
import com.renmero.mobile.android.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.common.domain.model.PaymentMethodType
import com.renmero.mobile.android.common.domain.model.TaxDetails
import com.renmero.mobile.android.common.reference.OrderReference

data class CheckoutOrderConfirmationState(
    val editOrderCutOut: String,
    val orderReference: OrderReference,
    val checkoutDetails: CheckoutDetails,
    val summaryDetails: List<OrderSummaryLine>,
    val taxDetails: TaxDetails?,
    val summary: SummaryWidgetContent,
    val paymentMethodType: PaymentMethodType?,
)
