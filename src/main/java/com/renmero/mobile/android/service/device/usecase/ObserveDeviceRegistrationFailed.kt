package com.renmero.mobile.android.service.device.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.service.device.data.DeviceRegistrationRepository
import io.reactivex.Observable

/**
 * Holds the repository whose registrationFailedSubject replays the latest registration failure
 * flag.
 */
@StabilityInferred(parameters = 0)
class ObserveDeviceRegistrationFailed(
    private val deviceRegistrationRepository: DeviceRegistrationRepository,
) {
    // The subject starts at false, so only real failures (true) are passed on.
    operator fun invoke(): Observable<Boolean> =
        deviceRegistrationRepository.registrationFailedSubject.filter { it }
}
