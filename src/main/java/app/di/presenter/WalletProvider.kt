/*
 * Forwards wallet requests to WalletRepository unchanged; the class and getWallet are open, so
 * subclasses may replace the lookup.
 */
package app.di.presenter

import app.checkout.wallet.Wallet
import app.checkout.wallet.WalletRepository
import io.reactivex.Single

open class WalletProvider(
    private val walletRepository: WalletRepository
) {

    open fun getWallet(): Single<Wallet> {
        return walletRepository.getWallet()
    }
}
