/*
 * Retrofit interface for one device resource: a GET that reads the token and a PUT that stores the
 * model, both at the same device path.
 */
package com.renmero.mobile.android.service.device.data.datasource.network

import com.renmero.mobile.android.core.common.reference.DeviceIdReference
import com.renmero.mobile.android.service.device.data.datasource.network.dto.DeviceTokenDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceRegistrationRestClient {
    /**
     * Gson turns the JSON body into DeviceTokenDto, and the token inside may be null.
     */
    @GET("v1/mobileDevice/{deviceId}")
    @Headers("Accept: application/json", "Authorization: ")
    fun getDeviceToken(@Path("deviceId") deviceId: DeviceIdReference): Single<DeviceTokenDto>

    /**
     * Retrofit requires FormUrlEncoded for the Field parameter, so the model goes out as a form
     * body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json", "Authorization: ")
    @PUT("v1/mobileDevice/{deviceId}")
    fun updateDeviceModel(@Path("deviceId") deviceId: DeviceIdReference, @Field("deviceModel") deviceModel: String): Completable
}
