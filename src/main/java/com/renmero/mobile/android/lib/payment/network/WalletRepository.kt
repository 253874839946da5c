package com.renmero.mobile.android.lib.payment.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.generated.dto.WalletDtoV2

/**
 * Both calls report failure as a Result that carries the Throwable.
 */
interface WalletRepository {

    suspend fun getWallet(): Result<WalletDtoV2, Throwable>

    suspend fun deleteWalletItem(id: String): Result<Unit, Throwable>
}
