/*
 * Retrofit API for one device path: a form-encoded PUT registers the device with its model, and a
 * GET on the same path returns its token.
 */
package app.email.client.factory

import com.renmero.mobile.android.common.reference.DeviceIdReference
import device.registration.remote.dto.DeviceTokenDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceRegistrationRestClient {
    @FormUrlEncoded
    @Headers("Accept: application/json", "Authorization: ")
    @PUT("v1/mobileDevice/{deviceId}")
    fun registerDevice(
        @Path("deviceId") deviceId: DeviceIdReference,
        @Field("deviceModel") deviceModel: String
    ): Completable

    /**
     * GetDeviceToken treats any error here as an unregistered device, so it registers and then
     * calls this again.
     */
    @GET("v1/mobileDevice/{deviceId}")
    @Headers("Accept: application/json", "Authorization: ")
    fun getDeviceToken(@Path("deviceId") deviceId: DeviceIdReference): Single<DeviceTokenDto>



}
