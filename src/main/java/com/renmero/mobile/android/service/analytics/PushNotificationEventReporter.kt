/*
 * Holds an analytics manager, a device-id use case and a device identifier as constructor
 * properties; the class declares no methods.
 */
package com.renmero.mobile.android.service.analytics

import com.renmero.mobile.android.core.device.domain.usecase.GetDeviceIdUseCase
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.network.DeviceIdentifier

@OpenForTesting
class PushNotificationEventReporter(
    val analyticsManager: AnalyticsManager,
    val getDeviceId: GetDeviceIdUseCase,
    private val deviceIdentifier: DeviceIdentifier
)
