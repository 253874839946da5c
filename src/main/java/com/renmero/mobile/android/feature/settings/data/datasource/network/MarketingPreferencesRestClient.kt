/*
 * Declares the Retrofit calls for marketing preferences: a GET that reads the view and a PUT that
 * sends the chosen updates as the request body.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.settings.data.datasource.network.model.MarketingPreferencesDto
import com.renmero.mobile.android.feature.settings.data.datasource.network.model.UpdatePreferencesDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface MarketingPreferencesRestClient {
    @GET("v1/marketing-preferences-view")
    suspend fun getMarketingPreferences(): Result<MarketingPreferencesDto, Throwable>

    /**
     * Uses the same path as the GET; the body comes from UpdatePreferencesMapper.
     */
    @PUT("v1/marketing-preferences-view")
    suspend fun updateMarketingPreferences(
        @Body updatePreferencesDto: UpdatePreferencesDto,
    ): Result<Unit, Throwable>
}
