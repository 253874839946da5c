package com.renmero.mobile.android.core.featureflags.data.datasource.network

import com.renmero.mobile.android.core.common.reference.DeviceIdReference
import com.renmero.mobile.android.core.featureflags.data.datasource.network.dto.FeaturesDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Interface representing the REST API client for feature flags.
 */
interface FeaturesRestClient {

    /**
     * Retrieves feature flags for the specified device ID.
     *
     * @param deviceIdReference The reference to the device ID.
     * @return A [Single] that emits the [FeaturesDto] object when the operation is successful.
     */
    @GET("v1/mobileDevice/{deviceId}/features")
    fun getFeatures(@Path("deviceId") deviceIdReference: DeviceIdReference): Single<FeaturesDto>

}
