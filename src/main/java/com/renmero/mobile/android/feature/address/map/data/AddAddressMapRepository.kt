/*
 * Backs the add-address-by-map flow. It searches for geocoded address candidates, checks
 * deliverability and registers a new address, each through one suspend call to the address-book
 * network source. The configured country code goes into both the candidate search and the
 * registration payload. Results become domain models through the injected mapper or the DTO
 * extension.
 */
package com.renmero.mobile.android.feature.address.map.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.book.data.datasource.network.AddressBookNetworkDataSource
import com.renmero.mobile.android.feature.address.map.data.dto.AddAddressMapDto
import com.renmero.mobile.android.feature.address.map.data.dto.Location
import com.renmero.mobile.android.feature.address.map.domain.GeocodedAddressMapper
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import com.renmero.mobile.android.feature.address.map.domain.model.RegisteredAddress
import com.renmero.mobile.android.lib.config.model.Config
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTesting
@Singleton
open class AddAddressMapRepository @Inject constructor(
    private val geocodedAddressMapper: GeocodedAddressMapper,
    private val networkDataSource: AddressBookNetworkDataSource,
    private val config: Config
) {

    suspend fun getAddressCandidateList(
        searchParams: Map<String, String>,
    ): List<GeocodedAddress> {
        val countryCode: String = config.countryCode

        // Copies the caller's map so it is left unchanged. Any "country" entry already there is
        // overwritten with the region's display name in the device's default locale; for example,
        // region "FR" under an English locale gives "France".
        val searchParamsWithCountry = searchParams.toMutableMap()
            .apply { this["country"] = Locale.Builder().setRegion(countryCode).build().getDisplayCountry(Locale.getDefault()) }

        return networkDataSource.getAddressCandidateList(countryCode, searchParamsWithCountry)
            .map { geocodedAddressMapper.mapToGeocodedAddress(it) }
    }

    /**
     * Passes the network source's answer through as it is; nothing here catches errors, so
     * failures reach the caller.
     */
    suspend fun checkDeliverability(postalCode: String, location: Location): Boolean =
        networkDataSource.getAddressDeliverability(postalCode, location)

    suspend fun addAddressMap(
        addressName: String,
        deliveryInstructions: String?,
        address: GeocodedAddress,
    ): RegisteredAddress {
        // Combines the name and instructions the user typed with the geocoded address fields and
        // the configured country code.
        val withLocalisation = {
            AddAddressMapDto(
                addressName = addressName,
                deliveryInstructions = deliveryInstructions,
                language = address.language,
                countryCode = config.countryCode,
                addressDetails = address.addressDetails,
                location = address.location,
                lookupId = address.lookupId
            )
        }
        // The payload is built just before the request is sent, and the response is turned into a
        // domain model by the extension.
        return networkDataSource.addAddressMap(withLocalisation()).mapToRegisteredAddress()
    }
}
