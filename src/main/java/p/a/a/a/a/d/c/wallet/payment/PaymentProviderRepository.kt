/*
 * Wraps a PaymentProviderRemote and declares no methods of its own.
 */
package p.a.a.a.a.d.c.wallet.payment

import p.a.a.a.a.d.c.wallet.payment.remote.PaymentProviderRemote

open class PaymentProviderRepository(open val remote: PaymentProviderRemote) {
}
