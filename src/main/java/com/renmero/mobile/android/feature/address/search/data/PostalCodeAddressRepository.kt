/*
 * Serves address autocomplete from the address-book REST client. A search is sent as either a
 * postcode request or a search-term request. The shared companion helper converts every response
 * list into AutoCompleteResult pairs of formatted address and id string. Deliverability checks and
 * full address fetches use the same client and are keyed by the id that a result carries.
 */
package com.renmero.mobile.android.feature.address.search.data

import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.book.data.datasource.network.AddressBookRestClient
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.AddressPostcodeLookupRequestDto
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.AddressSearchTermLookupRequestDto
import com.renmero.mobile.android.feature.address.search.data.datasource.network.dto.AddressLookupDto
import com.renmero.mobile.android.feature.address.search.data.datasource.network.dto.FormattedAddressDto
import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import io.reactivex.Single

@OpenForTesting
class PostalCodeAddressRepository(
    private val addressBookRestClient: AddressBookRestClient,
) : PostalCodeAutoCompleteRepository {

    /**
     * Always sends a search-term request, which gives the same results as searchByFlow with any
     * flow except the first.
     */
    override fun search(searchTerm: String) = toAutoCompleteResults(
        AddressSearchTermLookupRequestDto(searchTerm).let { request ->
            addressBookRestClient.searchAddressesByTerm(request)
        }
    )

    // The first declared flow looks addresses up by postcode, every other flow by search term.
    override fun searchByFlow(searchTerm: String, addressFlow: AddressFlow): Single<List<AutoCompleteResult>> =
        when (addressFlow.ordinal) {
            // The choice depends on the constant's position, not its name, so reordering
            // AddressFlow changes which flow uses postcode lookup.
            0 -> {
                AddressPostcodeLookupRequestDto(searchTerm).let { request ->
                    addressBookRestClient.searchAddressesByPostcode(request)
                }
            }

            else -> {
                AddressSearchTermLookupRequestDto(searchTerm).let { request ->
                    addressBookRestClient.searchAddressesByTerm(request)
                }
            }
        }.let(::toAutoCompleteResults)

    /**
     * Emits only the deliverable flag from the response for the given id.
     */
    override fun lookupAddress(lookupId: String) =
        addressBookRestClient.observeDeliverability(lookupId).map { it.deliverable }

    /**
     * Wraps the result's id string back into an AddressReference; the client's response is passed
     * through unchanged.
     */
    override fun toFormattedAddress(autoCompleteResult: AutoCompleteResult): Single<FormattedAddressDto> =
        addressBookRestClient.observeAddress(AddressReference(autoCompleteResult.id))

    private companion object {
        // Keeps the order of the response and unwraps each AddressReference into its string value
        // for the result id.
        fun toAutoCompleteResults(lookupResults: Single<List<AddressLookupDto>>): Single<List<AutoCompleteResult>> =
            lookupResults.map { addresses ->
                addresses.map { AutoCompleteResult(it.formattedAddress, it.id.value) }
            }
    }
}
