/*
 * Retrofit interface for the home page endpoints, with paths relative to the client's base URL.
 * The two componentised area calls suspend and return a Result holding either the DTO or a
 * Throwable. Featured products are returned as an RxJava Single.
 */
package com.renmero.mobile.android.feature.home.data.datasource.network

import com.renmero.mobile.android.core.common.ui.ScreenSizeProvider
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.generated.dto.ComponentisedAreaDto
import com.renmero.mobile.android.lib.home.data.network.dto.HomeFeaturedProductsDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeRestClient {

    @GET("v2/componentised-area/loggedouthomepage")
    suspend fun getLoggedOutHomePage(): Result<ComponentisedAreaDto, Throwable>

    @GET("v2/componentised-area/loggedinhomepage")
    suspend fun getLoggedInHomePage(): Result<ComponentisedAreaDto, Throwable>

    /**
     * When screenSize is null, Retrofit leaves the screenSize query parameter out of the request
     * entirely.
     */
    @GET("v1/products/featured")
    fun getFeaturedProducts(@Query(value = "screenSize") screenSize: ScreenSizeProvider.Size?): Single<HomeFeaturedProductsDto>
}
