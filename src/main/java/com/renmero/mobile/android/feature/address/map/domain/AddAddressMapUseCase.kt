/*
 * Saves a named address with optional delivery instructions by handing it straight to the
 * repository, adding no logic of its own.
 */
package com.renmero.mobile.android.feature.address.map.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.map.data.AddAddressMapRepository
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import javax.inject.Inject

@OpenForTesting
@StabilityInferred(parameters = 0)
open class AddAddressMapUseCase @Inject constructor(private val repository: AddAddressMapRepository) {

    /**
     * The result type is whatever the repository returns, and null instructions pass through
     * unchanged.
     */
    suspend fun addAddressMap(addressName: String, deliveryInstructions: String?, address: GeocodedAddress) =
        repository.addAddressMap(addressName, deliveryInstructions, address)
}
