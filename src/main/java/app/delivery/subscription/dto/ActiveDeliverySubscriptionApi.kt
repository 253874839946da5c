package app.delivery.subscription.dto

import retrofit2.http.GET
import t0.b.x

interface ActiveDeliverySubscriptionApi {

    /**
     * The path has no leading slash, so Retrofit resolves it against the client's base URL.
     */
    @GET("v1/user/subscriptions/delivery/active")
    fun fetchActiveSubscription(): x<CustomerDeliverySubscriptionDto>
}
