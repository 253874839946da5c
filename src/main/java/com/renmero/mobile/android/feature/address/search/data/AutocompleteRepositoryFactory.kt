/*
 * Bundles javax.inject providers for the postcode and area repositories, so a caller gets
 * whichever one it needs through get().
 */
package com.renmero.mobile.android.feature.address.search.data

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class AutocompleteRepositoryFactory(
    val postalCodeAddressRepository: Provider<PostalCodeAddressRepository>,
    val areaRepository: Provider<AreaRepositoryImpl>,
)
