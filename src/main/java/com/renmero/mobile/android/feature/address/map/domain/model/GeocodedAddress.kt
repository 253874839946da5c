/*
 * Holds a geocoded address for the domain layer, and parcelize makes it storable in a Bundle or
 * Intent.
 */
package com.renmero.mobile.android.feature.address.map.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.feature.address.map.data.dto.AddressDetailsDto
import com.renmero.mobile.android.feature.address.map.data.dto.Location
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class GeocodedAddress(
    val language: String,
    val address: String,
    val addressDetails: AddressDetailsDto,
    val location: Location,
    val lookupId: String?
) : Parcelable {

    /**
     * True only when lookupId is null, so every non-null value counts as present.
     */
    val isLookupIdMissing get() = lookupId == null
}
