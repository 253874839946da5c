/*
 * Fetches the wallet and deletes wallet items through the REST client, mapping the fetched
 * WalletDto into a Wallet with the injected mapper.
 */
package app.checkout.wallet

import app.checkout.payment.PaymentMethodMapper
import app.prefs.AuthenticationToken
import io.reactivex.Completable
import io.reactivex.Single

open class WalletRepository(
    open val walletRestClient: WalletRestClient,
    open val walletMapper: PaymentMethodMapper) {

    /**
     * Wrapped twice so the mapper fits the RxJava Function that Single.map takes.
     */
    open fun getWallet(): Single<Wallet> =
        walletRestClient.getWallet().map(LambdaFunctionAdapter(WalletMapFunction(walletMapper)))

    /** Deletes each of the given wallet items, one after another. */
    open fun removePaymentMethods(authenticationToken: AuthenticationToken, walletItemIds: List<String>): Completable =
        Completable.concat(walletItemIds.map { walletRestClient.deleteWalletItem(authenticationToken, it) })
}
