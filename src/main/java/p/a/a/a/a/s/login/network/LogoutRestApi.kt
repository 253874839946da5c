/*
 * Declares the Retrofit logout call for one device; the Completable signals only success or error.
 */
package p.a.a.a.a.s.login.network

import com.renmero.mobile.android.common.reference.DeviceIdReference
import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Path

interface LogoutRestApi {

    @POST("v1/mobileDevice/{deviceId}/logout")
    fun logout(@Path("deviceId") deviceId: DeviceIdReference): Completable
}
