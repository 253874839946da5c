/*
 * Retrofit endpoint that posts one content-experience event DTO as the request body and hands back
 * the raw response, leaving status checks to callers.
 */
package com.renmero.mobile.android.lib.contentexperience.data.network.api

import com.renmero.mobile.android.service.analytics.events.dto.ContentExperienceEventDto
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContentExperienceRestClient {

    @POST("v1/clicks-and-impressions")
    suspend fun sendEvent(
        @Body contentExperienceEvent: ContentExperienceEventDto
    ): Response<ResponseBody>
}
