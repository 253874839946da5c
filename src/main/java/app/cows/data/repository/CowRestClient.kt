/*
 * Retrofit GET on v1/cow that returns the checkout walk DTO.
 */
package app.cows.data.repository

import app.checkout.walk.dto.CheckoutWalkDto
import retrofit2.http.GET
import io.reactivex.Single

interface CowRestClient {
    @GET("v1/cow")
    fun getCows(): Single<CheckoutWalkDto>
}
