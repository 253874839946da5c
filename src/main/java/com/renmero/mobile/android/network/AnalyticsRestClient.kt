/*
 * Retrofit API that posts the session body to v1/analytics.
 */
package com.renmero.mobile.android.network

import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsRestClient {
    @POST("v1/analytics")
    suspend fun postAnalytics(@Body sessionId: AnalyticsSessionBody)
}
