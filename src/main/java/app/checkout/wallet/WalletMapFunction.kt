/*
 * Exposes the mapper's map call as a plain function from WalletDto to Wallet.
 */
package app.checkout.wallet

import app.checkout.payment.PaymentMethodMapper

internal class WalletMapFunction(private val receiver: PaymentMethodMapper) : (WalletDto) -> Wallet {
    override fun invoke(walletDto: WalletDto): Wallet {
        return receiver.map(walletDto)
    }
}
