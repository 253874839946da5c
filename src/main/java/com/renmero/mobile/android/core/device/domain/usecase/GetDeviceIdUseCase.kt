/*
 * Produces a device ID reference from the stored Android ID. When that ID is null, it falls back
 * to "ad" plus the current epoch milliseconds, so 1234 millis gives "ad1234".
 */
package com.renmero.mobile.android.core.device.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.reference.DeviceIdReference
import com.renmero.mobile.android.core.device.data.SecureAndroidIdRepository
import com.renmero.mobile.android.core.testing.OpenForTesting
import org.joda.time.DateTime

@OpenForTesting
@StabilityInferred(parameters = 1)
open class GetDeviceIdUseCase(private val androidIdRepository: SecureAndroidIdRepository) {

    fun getDeviceId(): DeviceIdReference {
        return (androidIdRepository.androidId
            ?: "ad" + DateTime().millis).let(::DeviceIdReference)
    }
}
