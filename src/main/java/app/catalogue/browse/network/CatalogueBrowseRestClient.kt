/*
 * Retrofit declarations for the catalogue endpoint, each returning the raw result as an RxJava
 * Single. Both methods call the same path, and path is sent with encoded = true so a value already
 * containing %7C goes out unchanged.
 */
package app.catalogue.browse.network

import app.catalogue.browse.network.dto.CatalogueBrowseTagResultDto
import app.catalogue.dto.ScreenSizeResolver
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface CatalogueBrowseRestClient {
    /**
     * The offset is a query argument here, so callers can fetch any page.
     */
    @GET("v1/catalog")
    fun fetchCatalogueTag(
        @Query("path", encoded = true) path: String,
        @Query("showProductLimit") showProductLimit: Int,
        @Query("sortOptionId") sortOptionId: String?,
        @Query("screenSize") screenSize: ScreenSizeResolver.ScreenSize,
        @Query("productListOffset") productListOffset: Int,
    ): Single<CatalogueBrowseTagResultDto>

    /**
     * The offset is fixed at 0 in the URL, so this always reads from the start of the list.
     */
    @GET("v1/catalog?productListOffset=0")
    fun fetchCatalogueTagFirstPage(
        @Query("path", encoded = true) path: String,
        @Query("showProductLimit") showProductLimit: Int,
        @Query("sortOptionId") sortOptionId: String?,
        @Query("screenSize") screenSize: ScreenSizeResolver.ScreenSize,
    ): Single<CatalogueBrowseTagResultDto>
}
