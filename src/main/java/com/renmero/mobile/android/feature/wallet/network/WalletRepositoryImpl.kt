/*
 * Implements WalletRepository on top of WalletRestClient. Wallet reads convert the response DTO
 * into a Wallet, and deletes are delegated directly. In both calls, failure results from the
 * client reach callers unchanged.
 */
package com.renmero.mobile.android.feature.wallet.network

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.payment.mapper.WalletMapper
import com.renmero.mobile.android.lib.payment.model.Wallet
import com.renmero.mobile.android.lib.payment.network.WalletRepository
import com.renmero.mobile.android.lib.payment.network.WalletRestClient
import javax.inject.Inject

@OpenForTesting
internal class WalletRepositoryImpl @Inject constructor(
    private val walletRestClient: WalletRestClient,
    private val walletMapper: WalletMapper,
) : WalletRepository {

    /**
     * A null item list becomes an empty list, so callers never see a null list of payment methods.
     * For example, a response with externalWallet true and no items yields an external wallet with
     * no methods. Failure results are returned as the same object.
     */
    override suspend fun getWallet(): Result<Wallet, Throwable> =
        when (val result = walletRestClient.getWallet()) {
            is Result.Success -> Result.Success(
                Wallet(
                    isExternal = result.data.externalWallet,
                    paymentMethods = result.data.walletItems?.map(walletMapper::toSavedPaymentMethod) ?: emptyList(),
                ),
            )
            is Result.Failure -> result
        }

    /**
     * Passes the id to the client and returns its result unchanged, with no local state to update.
     */
    override suspend fun deleteWalletItem(id: String): Result<Unit, Throwable> =
        walletRestClient.deleteWalletItem(id)
}
