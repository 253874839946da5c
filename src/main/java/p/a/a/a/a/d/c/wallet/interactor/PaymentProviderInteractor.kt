/*
 * Holds a payment provider repository and declares no methods.
 */
package p.a.a.a.a.d.c.wallet.interactor

import p.a.a.a.a.d.c.wallet.payment.PaymentProviderRepository

internal class PaymentProviderInteractor(private val paymentProviderRepository: PaymentProviderRepository) {

}
