/*
 * Only holds the REST client, and GetRegistrationTokenFromServer reaches through it to make the
 * calls.
 */
package com.renmero.mobile.android.service.device.data.datasource.network

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
@StabilityInferred(parameters = 0)
open class DeviceRegistrationNetworkDataSource(
    val restClient: DeviceRegistrationRestClient,
)
