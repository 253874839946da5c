/*
 * Retrofit endpoints for the payment widget: a POST on v2/wallet/item sends a request body and
 * returns the resulting wallet item, and a GET looks up a card form location for the given psp,
 * sent as a query parameter.
 */
package com.renmero.mobile.android.lib.payment.network

import com.renmero.mobile.android.generated.dto.WalletItemDtoV2
import com.renmero.mobile.android.lib.payment.dto.CardFormLocationDto
import com.renmero.mobile.android.lib.payment.dto.WalletItemRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentWidgetRestClient {

    @POST("v2/wallet/item")
    suspend fun addWalletItem(@Body addWalletItemRequest: WalletItemRequestDto): WalletItemDtoV2

    @GET("v1/psps/card-form-location")
    suspend fun getCardFormLocation(@Query("psp") psp: String): CardFormLocationDto
}
