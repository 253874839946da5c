/*
 * Repository contract for loading the wallet and deleting one wallet item by id; both calls
 * suspend and return a Result whose error side is a Throwable.
 */
package com.renmero.mobile.android.lib.payment.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.payment.model.Wallet

interface WalletRepository {

    suspend fun getWallet(): Result<Wallet, Throwable>

    suspend fun deleteWalletItem(id: String): Result<Unit, Throwable>
}
