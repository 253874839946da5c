/*
 * Retrofit contract for the content experience user id; the header annotation marks this call for
 * the interceptor that adds the stored id.
 */
package com.renmero.mobile.android.feature.contentexperience.data.network

import com.renmero.mobile.android.core.common.data.datasource.network.interceptor.ContentExperienceUserIdHeader
import com.renmero.mobile.android.feature.contentexperience.data.network.dto.ContentExperienceUserIdDto
import retrofit2.http.GET

interface ContentExperienceUserRestClient {

    @GET("v1/content-experience-user-id")
    @ContentExperienceUserIdHeader
    suspend fun getContentExperienceUserId(): ContentExperienceUserIdDto
}
