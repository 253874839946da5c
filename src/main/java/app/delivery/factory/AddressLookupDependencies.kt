/*
 * Holds injected providers for the concrete address repository and area lookup, plus a two-value
 * search mode.
 */
package app.delivery.factory

import app.address.factory.AddressLookupRepository
import javax.inject.Provider

class AddressLookupDependencies(
    val postalCodeAddressRepository: Provider<AddressRepositoryImpl>,
    val areaRepository: Provider<AddressLookupRepository>
) {

    enum class SearchMode {
        ADDRESSES,
        CLICK_AND_COLLECT
    }
}
