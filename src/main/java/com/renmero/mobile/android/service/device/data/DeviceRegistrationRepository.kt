/*
 * Groups the device ID source, the model source and the network source with one shared failure
 * flag, which GetRegistrationTokenFromServer writes and ObserveDeviceRegistrationFailed reads.
 */
package com.renmero.mobile.android.service.device.data

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.device.domain.usecase.GetDeviceIdUseCase
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.service.device.data.datasource.network.DeviceRegistrationNetworkDataSource
import com.renmero.mobile.android.service.device.usecase.GetDeviceModel
import io.reactivex.subjects.BehaviorSubject

@OpenForTesting
@StabilityInferred(parameters = 0)
open class DeviceRegistrationRepository(
    val getDeviceId: GetDeviceIdUseCase,
    val getDeviceModel: GetDeviceModel,
    val remote: DeviceRegistrationNetworkDataSource,
) {
    companion object {}

    /**
     * Starts at false, and each new subscriber gets the latest value at once, so a failure pushed
     * earlier is still seen later.
     */
    val registrationFailedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
}
