/*
 * Retrofit declarations for the wallet service: saving an item, creating a payment widget and
 * looking up a provider's card form location.
 */
package app.checkout.wallet

import p.a.a.a.a.d.c.wallet.payment.dto.CardFormLocationDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletApi {
    @POST("v2/wallet/item")
    fun addPaymentToWallet(@Body requestDto: WalletItemRequestDto): Single<WalletDto.WalletItemDto>

    @POST("v1/wallet/widget")
    fun createPaymentWidget(@Body requestDto: PaymentWidgetRequestDto): Single<PaymentWidgetResponseDto>

    /**
     * The provider name goes in the query string as psp rather than in a body.
     */
    @GET("v1/psps/card-form-location")
    fun getCardFormLocation(@Query("psp") psp: String): Single<CardFormLocationDto>
}
