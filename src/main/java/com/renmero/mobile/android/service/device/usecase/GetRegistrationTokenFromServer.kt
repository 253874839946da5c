/*
 * Fetches the device token. If that fails, it registers the device model and fetches the token
 * again, then records success or failure in the repository's subject.
 */
package com.renmero.mobile.android.service.device.usecase

import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.service.device.data.DeviceRegistrationRepository
import io.reactivex.Single

@StabilityInferred(parameters = 0)
class GetRegistrationTokenFromServer(private val deviceRegistrationRepository: DeviceRegistrationRepository) {
    fun execute(): Single<String> {
        // The ID is read when execute is called, but the network calls below run only on
        // subscribe.
        val getDeviceId = deviceRegistrationRepository.getDeviceId.getDeviceId()
        val restClient = deviceRegistrationRepository.remote.restClient
        val getDeviceTokenCall = restClient.getDeviceToken(getDeviceId)
        val registerModelCall = restClient.updateDeviceModel(getDeviceId, Build.MODEL)
        // If the device is not known yet, register its model and fetch the token again
        return getDeviceTokenCall
            .onErrorResumeNext(registerModelCall.andThen(restClient.getDeviceToken(getDeviceId)))
            .map { deviceTokenDto ->
                deviceRegistrationRepository.registrationFailedSubject.onNext(false)
                // A null token becomes an empty string but still counts as success, so the flag is
                // set to false.
                deviceTokenDto.token.orEmpty()
            }
            .doOnError { deviceRegistrationRepository.registrationFailedSubject.onNext(true) }
            .onErrorReturn { "" }
    }
}
