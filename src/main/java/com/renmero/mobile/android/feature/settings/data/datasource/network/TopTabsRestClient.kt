/*
 * Declares the Retrofit GET for the top tabs list, which TopTabsRemoteDataSource maps into
 * entities.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.generated.dto.TopTabDto
import retrofit2.http.GET

interface TopTabsRestClient {
    @GET("v1/top-tabs")
    suspend fun getTopTabs(): Result<List<TopTabDto>, Throwable>
}
