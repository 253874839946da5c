/*
 * Declares the Retrofit endpoints for the user's loyalty balance and details. The balance call
 * returns its body directly, so errors arrive as exceptions, while the details call returns the
 * app's Result type.
 */
package com.renmero.mobile.android.feature.loyalty.data.datasource.network

import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyDetailsDto
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.loyalty.data.model.UserLoyaltyBalanceDto
import retrofit2.http.GET

interface UserLoyaltyRestClient {

    @GET("v1/user/loyalty")
    suspend fun getUserLoyalty(): UserLoyaltyBalanceDto

    @GET("v1/loyalty/details")
    suspend fun getLoyaltyDetails(): Result<LoyaltyDetailsDto, Throwable>
}
