/*
 * Retrofit declarations that fetch the user's active delivery subscription from one endpoint,
 * either as an RxJava Single or as a coroutine suspend call.
 */
package com.renmero.mobile.android.feature.subscriptions.data.network

import com.renmero.mobile.android.generated.dto.SubscriptionResponseDto
import io.reactivex.Single
import retrofit2.http.GET

interface SubscriptionsRestClient {
    @GET("v1/user/subscriptions/delivery/active")
    fun fetchActiveSubscription(): Single<SubscriptionResponseDto?>

    /**
     * Same relative path as above, resolved against the Retrofit base URL.
     */
    @GET("v1/user/subscriptions/delivery/active")
    suspend fun fetchActiveSubscriptionAsync(): SubscriptionResponseDto?
}
