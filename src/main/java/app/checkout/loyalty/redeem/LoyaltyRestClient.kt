/*
 * Retrofit endpoints for basket loyalty: fetch what may be applied, then apply or remove it. Each
 * call emits once, and apply and remove return the basket.
 */
package app.checkout.loyalty.redeem

import app.basket.dto.BasketDto
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface LoyaltyRestClient {

    @GET("v1/basket/loyalty/applicable")
    fun getApplicableLoyalty(): Single<ApplicableLoyaltyDto>

    @POST("v2/basket/loyalty")
    fun applyLoyalty(): Single<BasketDto>

    @DELETE("v2/basket/loyalty")
    fun deleteLoyalty(): Single<BasketDto>
}
