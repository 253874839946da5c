/*
 * Extends the autocomplete contract with a search whose request kind is chosen by an AddressFlow,
 * for sources that support more than one lookup mode.
 */
package com.renmero.mobile.android.feature.address.search.data

import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import io.reactivex.Single

interface PostalCodeAutoCompleteRepository : AutoCompleteRepository {
    fun searchByFlow(searchTerm: String, addressFlow: AddressFlow): Single<List<AutoCompleteResult>>
}
