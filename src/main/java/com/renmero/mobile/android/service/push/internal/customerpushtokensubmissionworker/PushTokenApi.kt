/*
 * Declares the Retrofit call that sends a push token as a path segment of a bodiless PUT.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker

import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PushTokenApi {

    @PUT("v2/push-tokens/{token}")
    suspend fun putToken(
        @Path("token") token: String
    )
}
