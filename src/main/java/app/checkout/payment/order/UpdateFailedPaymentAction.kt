/*
 * Closed set of actions that the update-failed-payment view model receives through handleEvent,
 * covering page-view tracking, selection, loading, retrying and the results of the two 3DS
 * challenges.
 */
package app.checkout.payment.order

import com.renmero.mobile.android.common.reference.PaymentMethodReference
import app.checkout.payment.order.UpdateFailedPaymentState.PaymentMethod
import java.util.UUID

internal sealed class UpdateFailedPaymentAction {
  data class UpdatePageViewId(val pageViewId: UUID) : UpdateFailedPaymentAction()

  object Cancel : UpdateFailedPaymentAction()

  object Close : UpdateFailedPaymentAction()
  data class SelectPaymentMethod(val paymentMethod: PaymentMethod) : UpdateFailedPaymentAction()
  data class PaymentMethodAdded(val id: PaymentMethodReference) : UpdateFailedPaymentAction()
  object Load : UpdateFailedPaymentAction()
  object Retry : UpdateFailedPaymentAction()
  /**
   * Built by the Datacash redirect handler from the challenge's payment id and the redirect string
   * it received.
   */
  data class Datacash3DSChallengeComplete(
    val paymentId: String,
    val redirectUrl: String
  ) : UpdateFailedPaymentAction()

  data class Braintree3DSChallengeComplete(
    val paymentId: String,
    val nonce: String
  ) : UpdateFailedPaymentAction()
}
