/*
 * Retrofit interface whose suspend GET on v1/cow is declared to yield the checkout walk DTO
 * wrapped in a Result.
 */
package com.renmero.mobile.android.feature.cow.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.generated.dto.CheckoutWalkDtoV1
import retrofit2.http.GET

interface CheckoutWalkRestClient {

    @GET("v1/cow")
    suspend fun getCheckoutWalk(): Result<CheckoutWalkDtoV1, Throwable>
}
