/*
 * Implements GetWalletUseCase by returning WalletRepository.getWallet unchanged; it is marked
 * OpenForTesting, and any exception from the repository reaches the caller.
 */
package com.renmero.mobile.android.feature.wallet.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.payment.network.WalletRepository
import com.renmero.mobile.android.lib.payment.usecase.GetWalletUseCase

@OpenForTesting
class GetWalletUseCaseImpl(private val walletRepository: WalletRepository) : GetWalletUseCase {

    override suspend fun getWallet() =
        walletRepository.getWallet()
}
