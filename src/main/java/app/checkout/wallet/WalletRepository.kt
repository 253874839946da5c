package app.checkout.wallet

import app.checkout.payment.PaymentMethodMapper

/**
 * Open class and open properties allow subclasses to override both dependencies.
 */
open class WalletRepository(
    open val walletRestClient: WalletRestClient,
    open val walletMapper: PaymentMethodMapper) {
}
