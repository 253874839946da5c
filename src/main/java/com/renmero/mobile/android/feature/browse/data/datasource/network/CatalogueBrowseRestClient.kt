/*
 * Declares Retrofit endpoints for the v3 catalogue, one for regular category pages and one for
 * promotions, and both return CatalogPageDtoV3. A nullable query argument passed as null is left
 * out of the URL.
 */
package com.renmero.mobile.android.feature.browse.data.datasource.network

import com.renmero.mobile.android.core.common.data.datasource.network.interceptor.ContentExperienceUserIdHeader
import com.renmero.mobile.android.core.common.ui.ScreenSizeProvider
import com.renmero.mobile.android.generated.dto.CatalogPageDtoV3
import retrofit2.http.GET
import retrofit2.http.Query

interface CatalogueBrowseRestClient {

    @GET(value = "v3/catalog/promotions")
    suspend fun getPromotions(
        @Query(value = "path", encoded = true) path: String,
        @Query(value = "maxPageSize") maxPageSize: Int,
        @Query(value = "maxProductsToDecorate") maxProductsToDecorate: Int,
        @Query(value = "screenSize") screenSize: ScreenSizeProvider.Size?,
        @Query(value = "pageToken") pageToken: String?,
    ): CatalogPageDtoV3

    /**
     * The product limit defaults to 30, and every other optional query is omitted unless the
     * caller supplies it.
     */
    @GET(value = "v3/catalog")
    @ContentExperienceUserIdHeader
    suspend fun getCatalogPage(
        @Query(value = "path", encoded = true) path: String,
        @Query(value = "showProductLimit") showProductLimit: Int? = 30,
        @Query(value = "sortOptionId") sortOptionId: String? = null,
        @Query(value = "filters", encoded = true) filters: String? = null,
        @Query(value = "screenSize") screenSize: ScreenSizeProvider.Size? = null,
        @Query(value = "productListOffset") productListOffset: Int? = null,
    ): CatalogPageDtoV3
}
