/*
 * An open class with no members, which DeviceRegistrationRepository holds.
 */
package com.renmero.mobile.android.service.device.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
@StabilityInferred(parameters = 1)
open class GetDeviceModel
