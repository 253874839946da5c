/*
 * Declares the Retrofit endpoints for areas: a free-text search returning lookup matches and a
 * fetch of one full area by id, each emitting once through an RxJava Single.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network

import com.renmero.mobile.android.feature.address.search.data.datasource.network.dto.AreaLookupDto
import com.renmero.mobile.android.lib.address.data.dto.AreaDto
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface AreaRestClient {

    /**
     * FormUrlEncoded makes Retrofit send the query as a form field in the PUT body rather than in
     * the URL.
     */
    @PUT("v1/locations/areas")
    @FormUrlEncoded
    fun searchAreas(
        @Field(
            value = "query",
        ) query: String,
    ): Single<List<AreaLookupDto>>

    /**
     * Retrofit URL-encodes areaId before putting it into the path, so an id holding a slash stays
     * one path segment.
     */
    @GET("v1/locations/areas/{areaId}")
    fun getArea(
        @Path(
            value = "areaId",
        ) areaId: String,
    ): Single<AreaDto>
}
