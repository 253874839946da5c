/*
 * Bundles the provider REST client with a PaymentProviderMapper for callers.
 */
package p.a.a.a.a.d.c.wallet.payment.remote

import p.a.a.a.a.d.c.wallet.payment.mapping.PaymentProviderMapper

class PaymentProviderRemote(
    val paymentProviderRestClient: PaymentProviderRestClient,
    val mapper: PaymentProviderMapper
)
