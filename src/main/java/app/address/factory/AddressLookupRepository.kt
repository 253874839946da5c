/*
 * Implements AddressRepository over an AreaService. Only address search reaches the network, where
 * lists of area lookup DTOs are mapped into autocomplete results. Deliverability and address
 * fetching answer at once with a fixed value or an echo of the chosen result. The mapper object
 * keeps no state and is shared by every search.
 */
package app.address.factory

import app.delivery.factory.AddressRepository
import app.delivery.location.remote.AreaService
import app.network.CollectionUtils
import app.prefs.AuthenticationToken
import p.a.a.a.a.e.c.addresslookup.dto.AreaLookupDto
import p.a.a.a.a.e.c.addresslookup.dto.FormattedAddressDto
import p.a.a.a.a.e.c.addresslookup.model.AutoCompleteResult
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.Single

open class AddressLookupRepository( val restClient: AreaService) : AddressRepository {
    // Looked-up areas are always reported as deliverable, without a remote check
    override fun isDeliverable(authenticationToken: AuthenticationToken, lookupId: String): Single<Boolean> {
        return Single.just(true)
    }

    /**
     * Each emitted list of area DTOs is converted by the mapper, and errors from searchAreas pass
     * through map unchanged.
     */
    override fun searchAddresses(authenticationToken: AuthenticationToken, searchTerm: String): Single<List<AutoCompleteResult>> {
        return restClient.searchAreas(authenticationToken, searchTerm)
            .map(AutoCompleteResultMapper)
    }

    // The selected result's name is used as the formatted address as-is
    override fun fetchAddress(authenticationToken: AuthenticationToken, autoCompleteResult: AutoCompleteResult): Single<FormattedAddressDto> {
        val formattedAddressDto = FormattedAddressDto(autoCompleteResult.name)
        return SingleJust(formattedAddressDto)
    }

    private object AutoCompleteResultMapper : Function<List<AreaLookupDto>, List<AutoCompleteResult>> {
        override fun apply(areaLookupDtos: List<AreaLookupDto>): List<AutoCompleteResult> {
            // The initial capacity comes from collectionSizeOrDefault with 10 as its default
            // argument, and it affects only allocation, not the contents.
            val result = ArrayList<AutoCompleteResult>(CollectionUtils.collectionSizeOrDefault(areaLookupDtos, 10))

            for (areaDto in areaLookupDtos) {
                // A null area text or id becomes an empty string, so exactly one result is added
                // per DTO and the output keeps the input's order and length.
                result.add(AutoCompleteResult(areaDto.formattedArea ?: "", areaDto.id ?: ""))
            }

            return result
        }
    }

}
