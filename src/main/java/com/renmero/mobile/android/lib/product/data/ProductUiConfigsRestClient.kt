/*
 * Retrofit suspending GET for the FopConfigurationDto that ProductUiConfigsMapper consumes, keyed
 * by a device query; the body may be null.
 */
package com.renmero.mobile.android.lib.product.data

import com.renmero.mobile.android.generated.dto.FopConfigurationDto
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductUiConfigsRestClient {
    @GET("v1/fop-configuration")
    suspend fun getFopConfiguration(
        @Query("device") device: String,
    ): FopConfigurationDto?
}
