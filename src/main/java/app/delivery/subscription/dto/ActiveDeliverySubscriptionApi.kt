/*
 * Retrofit endpoint that emits a single response describing the user's active delivery
 * subscription.
 */
package app.delivery.subscription.dto

import retrofit2.http.GET
import io.reactivex.Single

interface ActiveDeliverySubscriptionApi {

    @GET("v1/user/subscriptions/delivery/active")
    fun fetchActiveSubscription(): Single<CustomerDeliverySubscriptionDto>
}
