/*
 * Retrofit declarations for the favourites endpoints. Adding and removing both send a list of
 * retailer product ids in the body and complete without data, while fetching returns one page of
 * browse-tag results.
 */
package app.favorites.network

import app.catalogue.browse.network.dto.CatalogueBrowseTagResultDto
import app.catalogue.dto.ScreenSizeResolver
import app.favorites.network.dto.FavoritesListDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface FavoritesRestClient {

    @POST("v1/favorites")
    fun addFavorites(@Body favourites: FavoritesListDto): Completable

    @PUT("v1/favorites/remove")
    fun removeFavorites(@Body favourites: FavoritesListDto): Completable

    /**
     * Paging is by productListOffset; Retrofit leaves a null sortOptionId out of the query string.
     */
    @GET("v2/favorites")
    fun getFavorites(
        @Query("showProductLimit") showProductLimit: Int,
        @Query("sortOptionId") sortOptionId: String?,
        @Query("screenSize") screenSize: ScreenSizeResolver.ScreenSize,
        @Query("productListOffset") productListOffset: Int,
        @Query("displayOnOfferOnly") displayOnOfferOnly: Boolean
    ): Single<CatalogueBrowseTagResultDto>
}
