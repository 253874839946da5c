/*
 * Fetches this device's token and never emits an error. If the first fetch fails, it registers the
 * device and fetches again. Any remaining failure sets the registered flag and yields NULL_TOKEN.
 */
package app.email.resolver.factory

import android.os.Build
import app.email.address.DeviceRegistrationFlagSetter
import app.email.address.DeviceRegistrationRepository
import app.email.address.DeviceTokenMapper
import app.email.address.NullTokenMapper
import io.reactivex.Single

class GetDeviceToken(val deviceRegistrationRepository: DeviceRegistrationRepository) {

    fun getDeviceToken(): Single<String> {
        return deviceRegistrationRepository.getDeviceId.getDeviceId().let { deviceId  ->
            deviceRegistrationRepository.remote.restClient.getDeviceToken(deviceId)
                .onErrorResumeNext(
                    deviceRegistrationRepository.remote.restClient.registerDevice(deviceId, Build.MODEL)
                        .andThen(
                            deviceRegistrationRepository.remote.restClient.getDeviceToken(
                                deviceId
                            )
                        )
                )
                .map(DeviceTokenMapper(deviceRegistrationRepository))
                .doOnError(DeviceRegistrationFlagSetter(deviceRegistrationRepository))
                .onErrorReturn(NullTokenMapper)
        }
    }
}
