/*
 * The outcome of one payment-method removal, posted to removeState for the screen to observe.
 */
package app.wallet.payment

sealed class RemovePaymentResult {
    object Success : RemovePaymentResult()
    object Failure : RemovePaymentResult()
}
