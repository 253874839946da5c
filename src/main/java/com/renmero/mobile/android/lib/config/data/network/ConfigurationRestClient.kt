/*
 * Retrofit endpoint fetching one device's remote config as a single RxJava result, with the device
 * id filled into the path.
 */
package com.renmero.mobile.android.lib.config.data.network

import com.renmero.mobile.android.core.common.reference.DeviceIdReference
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigurationRestClient {

    @GET("v1/mobileDevice/{deviceId}/config")
    fun fetchConfig(
        @Path("deviceId") deviceId: DeviceIdReference
    ): Single<ConfigResultDto>
}
