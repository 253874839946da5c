/*
 * Adapts the area REST client to both repository interfaces. Searches and area fetches go over the
 * network and are mapped into autocomplete results or a one-item Result list. lookupAddress and
 * toFormattedAddress answer at once without calling the client.
 */
package com.renmero.mobile.android.feature.address.search.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.AreaRestClient
import com.renmero.mobile.android.feature.address.search.data.datasource.network.dto.FormattedAddressDto
import com.renmero.mobile.android.lib.address.data.AreaRepository
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import io.reactivex.Single

@OpenForTesting
class AreaRepositoryImpl(
    private val restClient: AreaRestClient,
) : AreaRepository,
    AutoCompleteRepository {

    /**
     * A null id or formattedArea becomes an empty string through orEmpty, so the results never
     * hold nulls.
     */
    override fun search(searchTerm: String) = restClient.searchAreas(searchTerm).map { areas ->
        areas.map { AutoCompleteResult(it.formattedArea.orEmpty(), it.id.orEmpty()) }
    }

    /**
     * Emits true for any id without contacting the client.
     */
    override fun lookupAddress(lookupId: String) = Single.just(true)

    /**
     * Errors from getArea reach the subscriber as Single errors, not as Result.failure.
     */
    override fun searchAreas(areaId: String) = restClient.getArea(areaId).map { Result.success(listOf(it)) }

    override fun toFormattedAddress(autoCompleteResult: AutoCompleteResult): Single<FormattedAddressDto> {
        // The formatted address is only the result's name; the id is ignored.
        return Single.just(FormattedAddressDto(autoCompleteResult.name))
    }
}
