/*
 * Retrofit declaration of the request that fetches a device's configuration as a single RxJava
 * result.
 */
package app.config.remote

import com.renmero.mobile.android.common.reference.DeviceIdReference
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

interface ConfigApi {

    @GET("v1/mobileDevice/{deviceId}/config")
    fun fetchDeviceConfig(@Path("deviceId") deviceId: DeviceIdReference): Single<ConfigResultDto>
}
