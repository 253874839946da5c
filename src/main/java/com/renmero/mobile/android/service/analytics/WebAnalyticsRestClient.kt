/*
 * Retrofit interface that POSTs a JSON array of events to v1/events, expecting no response body.
 */
package com.renmero.mobile.android.service.analytics

import com.google.gson.JsonArray

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WebAnalyticsRestClient {
    @POST("v1/events")
    fun postEvents(@Body eventsArray: JsonArray): Call<Void>
}
