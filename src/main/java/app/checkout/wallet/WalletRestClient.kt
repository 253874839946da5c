/*
 * Declares the Retrofit calls for fetching the wallet and deleting one wallet item by id.
 */
package app.checkout.wallet

import app.prefs.AuthenticationToken
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface WalletRestClient {

    /**
     * The token is sent as the Authorization header value.
     */
    @DELETE("v2/wallet/{walletItemId}")
    fun deleteWalletItem(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Path("walletItemId") walletItemId: String
    ): Completable

    @GET("v2/wallet")
    fun getWallet(): Single<WalletDto>
}
