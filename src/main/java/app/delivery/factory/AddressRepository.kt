/*
 * Declares a reactive address lookup contract in which every call takes an authentication token
 * and returns a single-value Rx result.
 */
package app.delivery.factory

import p.a.a.a.a.e.c.addresslookup.model.AutoCompleteResult
import p.a.a.a.a.e.c.addresslookup.dto.FormattedAddressDto
import app.prefs.AuthenticationToken
import io.reactivex.Single

interface AddressRepository {
    fun isDeliverable(authenticationToken: AuthenticationToken, lookupId: String): Single<Boolean>
    fun searchAddresses(
        authenticationToken: AuthenticationToken,
        searchTerm: String
    ): Single<List<AutoCompleteResult>>

    /**
     * Expects an autocomplete result, normally taken from searchAddresses, whose id identifies the
     * address to fetch.
     */
    fun fetchAddress(
        authenticationToken: AuthenticationToken,
        autoCompleteResult: AutoCompleteResult
    ): Single<FormattedAddressDto>
}
