/*
 * Retrofit interface for the one GET request that returns the user's loyalty balance.
 */
package app.data.loyalty

import app.home.remote.dto.UserLoyaltyBalanceDto
import retrofit2.http.GET
import io.reactivex.Single

interface LoyaltyApi {
    @GET("v1/user/loyalty")
    fun getLoyaltyInfo(): Single<UserLoyaltyBalanceDto>
}
