package com.renmero.mobile.android.lib.payment.usecase

/**
 * Suspending; returns the wallet response as a whole.
 */
public interface GetWalletUseCase {

    /**
     * Gets the current [WalletResponse].
     */
    public suspend fun getWallet(): WalletResponse
}
