/*
 * Retrofit call that fetches one device's features, with the device id placed in the URL path.
 */
package app.features.network

import com.renmero.mobile.android.common.reference.DeviceIdReference
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

interface FeaturesRestClient {
  @GET("v1/mobileDevice/{deviceId}/features")
  fun getFeatures(@Path("deviceId") deviceId: DeviceIdReference): Single<FeaturesDto>
}
