/*
 * Retrofit API that checks a retailer region id with a HEAD request; the response has status and
 * headers but no body.
 */
package com.renmero.mobile.android.feature.storeselector.data.datasource.preferences.regionid

import retrofit2.Response
import retrofit2.http.HEAD
import retrofit2.http.Path

internal interface RetailerRegionRestClient {

    @HEAD("v1/regions/retailer/{retailerRegionId}")
    suspend fun checkRetailerRegion(@Path("retailerRegionId") retailerRegionId: String): Response<Void>
}
