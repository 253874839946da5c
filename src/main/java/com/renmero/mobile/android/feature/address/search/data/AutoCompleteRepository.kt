/*
 * Declares the asynchronous contract for autocomplete sources: turn a search term into results,
 * check a result's id with lookupAddress, and expand a chosen result into a formatted address.
 */
package com.renmero.mobile.android.feature.address.search.data

import com.renmero.mobile.android.feature.address.search.data.datasource.network.dto.FormattedAddressDto
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import io.reactivex.Single

interface AutoCompleteRepository {
    fun search(searchTerm: String): Single<List<AutoCompleteResult>>
    fun lookupAddress(lookupId: String): Single<Boolean>
    fun toFormattedAddress(autoCompleteResult: AutoCompleteResult): Single<FormattedAddressDto>
}
