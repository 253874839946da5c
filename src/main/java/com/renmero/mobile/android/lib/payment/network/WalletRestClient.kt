/*
 * Retrofit endpoints for the wallet: a GET on v2/wallet returns the wallet DTO, and a DELETE on
 * v2/wallet/{walletItemId} removes one item; both wrap the outcome in Result.
 */
package com.renmero.mobile.android.lib.payment.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.generated.dto.WalletDtoV2
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface WalletRestClient {

    @GET("v2/wallet")
    suspend fun getWallet(): Result<WalletDtoV2, Throwable>

    /**
     * An id of "abc" produces the request DELETE v2/wallet/abc.
     */
    @DELETE("v2/wallet/{walletItemId}")
    suspend fun deleteWalletItem(@Path("walletItemId") id: String): Result<Unit, Throwable>
}
