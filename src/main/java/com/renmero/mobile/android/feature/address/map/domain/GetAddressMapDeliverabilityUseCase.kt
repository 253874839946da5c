/*
 * Asks the repository whether an address can be delivered to, given its postal code and map
 * location, and returns the repository's answer as is.
 */
package com.renmero.mobile.android.feature.address.map.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.map.data.AddAddressMapRepository
import com.renmero.mobile.android.feature.address.map.data.dto.Location
import javax.inject.Inject

@OpenForTesting
@StabilityInferred(parameters = 0)
internal open class GetAddressMapDeliverabilityUseCase @Inject constructor(
    private val repository: AddAddressMapRepository
) {

    /**
     * No checks happen here, so both inputs reach the repository unchanged.
     */
    suspend fun checkAddressDeliverability(postalCode: String, location: Location) =
        repository.checkDeliverability(postalCode, location)
}
