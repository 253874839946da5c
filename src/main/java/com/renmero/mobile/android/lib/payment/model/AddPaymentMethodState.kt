/*
 * Sealed states for adding a payment method, so a when over them can cover every case without an
 * else branch.
 */
package com.renmero.mobile.android.lib.payment.model

sealed class AddPaymentMethodState {

    class Loading : AddPaymentMethodState()

    class WidgetUrlRetrieved(
        val webClientPaymentMethod: PspWebPaymentMethod
    ) : AddPaymentMethodState()

    /**
     * paymentProvider is a plain constructor parameter, not a property, so it cannot be read
     * later.
     */
    class GetWidgetUrlError(
        paymentProvider: PspWebManagedProvider,
        val errorMessage: String
    ) : AddPaymentMethodState()

    class AddPaymentMethodError(
        paymentProvider: PspWebManagedProvider,
        val errorMessage: String
    ) : AddPaymentMethodState()

    class PaymentMethodAdded(
        val successMessage: String,
        val newPaymentMethod: PaymentMethod.Saved
    ) : AddPaymentMethodState()
}
