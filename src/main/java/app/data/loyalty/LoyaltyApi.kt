package app.data.loyalty

import app.home.remote.dto.UserLoyaltyBalanceDto
import retrofit2.http.GET
import t0.b.x

interface LoyaltyApi {
    /**
     * Relative path, resolved against the base URL of the Retrofit instance.
     */
    @GET("v1/user/loyalty")
    fun getLoyaltyInfo(): x<UserLoyaltyBalanceDto>
}
