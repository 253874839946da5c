/*
 * Implements the address contract by delegating each call to the delivery address API and
 * reshaping the responses. Search hits become name and raw-id pairs, and deliverability collapses
 * to a boolean. A fetched address passes through unchanged. fetchAddress wraps a search result's
 * id back into an address reference, so searchAddresses output feeds it directly.
 */
package app.delivery.factory

import app.address.delivery.data.datasource.network.DeliveryAddressApi
import p.a.a.a.a.e.c.addresslookup.model.AutoCompleteResult
import p.a.a.a.a.e.c.addresslookup.dto.AddressDeliverabilityDto
import p.a.a.a.a.e.c.addresslookup.dto.FormattedAddressDto
import app.prefs.AuthenticationToken
import com.renmero.mobile.android.common.reference.AddressReference
import io.reactivex.Single
import io.reactivex.functions.Function

open class AddressRepositoryImpl constructor(
    val addressBookRestClient: DeliveryAddressApi
) : AddressRepository {

    override fun isDeliverable(authenticationToken: AuthenticationToken, lookupId: String): Single<Boolean> {
        return addressBookRestClient.getDeliverability(authenticationToken, lookupId).map(DeliverableMapper)
    }

    override fun searchAddresses(authenticationToken: AuthenticationToken, searchTerm: String): Single<List<AutoCompleteResult>> {
        return addressBookRestClient
            .searchAddresses(authenticationToken, searchTerm)
            .map { list -> list.map { AutoCompleteResult(it.formattedAddress, it.id.value) } }
    }

    override fun fetchAddress(authenticationToken: AuthenticationToken, autoCompleteResult: AutoCompleteResult): Single<FormattedAddressDto> {
        return addressBookRestClient.getAddress(authenticationToken, AddressReference(autoCompleteResult.id))
    }

    /**
     * A single stateless instance that only reads the flag.
     */
    private object DeliverableMapper : Function<AddressDeliverabilityDto, Boolean> {
        override fun apply(o: AddressDeliverabilityDto) = o.deliverable
    }
}
