/*
 * Turns a fetched DeviceTokenDto into its token string.
 */
package app.email.address

import device.registration.remote.dto.DeviceTokenDto
import io.reactivex.functions.Function

class DeviceTokenMapper(private val deviceRegistrationRepository: DeviceRegistrationRepository) : Function<DeviceTokenDto, String> {
    override fun apply(deviceTokenDto: DeviceTokenDto): String {
        // A null token throws here, and in GetDeviceToken that error flows into doOnError and
        // onErrorReturn, so it ends as NULL_TOKEN.
        return deviceTokenDto.token ?: throw IllegalArgumentException("tokenFromDeviceTokenDto expecting token, but it is null")
    }
}
