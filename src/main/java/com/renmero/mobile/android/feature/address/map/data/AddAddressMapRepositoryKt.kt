/*
 * Converts the registration response into the domain model.
 */
package com.renmero.mobile.android.feature.address.map.data

import com.renmero.mobile.android.feature.address.map.data.dto.RegisteredAddressDto
import com.renmero.mobile.android.feature.address.map.domain.model.RegisteredAddress

internal fun RegisteredAddressDto.mapToRegisteredAddress(): RegisteredAddress {
    return RegisteredAddress(
        isDeliverableFromCurrentRegion = deliverableFromCurrentRegion ?: true
    )
}
