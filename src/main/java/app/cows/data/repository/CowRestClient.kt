package app.cows.data.repository

import app.checkout.walk.dto.CheckoutWalkDto
import retrofit2.http.GET
import t0.b.x

interface CowRestClient {
    /**
     * Relative path resolved against the Retrofit base URL; the body parses as CheckoutWalkDto.
     */
    @GET("v1/cow")
    fun getCows(): x<CheckoutWalkDto>
}
