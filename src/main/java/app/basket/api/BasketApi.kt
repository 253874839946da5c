/*
 * Retrofit endpoints on v2/basket, each answering with a BasketDto in an RxJava Single: a POST
 * sends quantity deltas plus an analytics source header, and two GETs fetch the plain or decorated
 * basket.
 */
package app.basket.api

import app.basket.dto.BasketDto
import app.basket.dto.BasketUpdateDto
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single

interface BasketApi {

    @POST("v2/basket")
    fun updateBasket(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID,
        @Body deltas: List<BasketUpdateDto>
    ): Single<BasketDto>

    @GET("v2/basket")
    fun getBasket(): Single<BasketDto>

    @GET("v2/basket/decorated")
    fun getDecoratedBasket(): Single<BasketDto>
}
