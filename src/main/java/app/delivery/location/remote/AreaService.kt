/*
 * Declares the Retrofit calls for area lookup: a free-text search and a fetch of one area by id.
 * Each sends the caller's token in the Authorization header and returns an Rx Single.
 */
package app.delivery.location.remote

import app.delivery.location.remote.dto.AreaDto
import p.a.a.a.a.e.c.addresslookup.dto.AreaLookupDto
import app.prefs.AuthenticationToken
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.Single

interface AreaService {

    @FormUrlEncoded
    @PUT("v1/locations/areas")
    fun searchAreas(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Field("query") text: String
    ): Single<List<AreaLookupDto>>

    @GET("v1/locations/areas/{areaId}")
    fun getArea(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Path("areaId") areaId: String
    ): Single<AreaDto>
}
