package app.checkout.wallet

import app.checkout.payment.PaymentMethodMapper
import io.reactivex.Single

/**
 * Open class and open properties allow subclasses to override both dependencies.
 */
open class WalletRepository(
    open val walletRestClient: WalletRestClient,
    open val walletMapper: PaymentMethodMapper) {

    open fun getWallet(): Single<Wallet> =
        walletRestClient.getWallet().map(LambdaFunctionAdapter(WalletMapFunction(walletMapper)))
}
