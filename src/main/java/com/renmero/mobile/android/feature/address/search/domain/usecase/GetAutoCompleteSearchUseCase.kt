/*
 * Turns a search term into a Single of Resource for the autocomplete list. It picks the
 * repository's flow-aware search or its plain search, then folds both results and failures into
 * Success or Error values, so subscribers see a Resource rather than an error signal.
 */
package com.renmero.mobile.android.feature.address.search.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.address.search.data.AutoCompleteRepository
import com.renmero.mobile.android.feature.address.search.data.PostalCodeAutoCompleteRepository
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import io.reactivex.Single

@OpenForTesting
@StabilityInferred(parameters = 0)
class GetAutoCompleteSearchUseCase(
    private val repository: AutoCompleteRepository,
    getAddressFlowUseCase: GetAddressFlowUseCaseImpl
) {
    private val getAddressFlowUseCase: GetAddressFlowUseCase = getAddressFlowUseCase

    /**
     * Blank terms start no lookup. Addresses are searched by the current address flow where the
     * repository supports it; an empty answer becomes the adapter's "empty" placeholder row.
     */
    fun getAutocompleteResults(
        searchTerm: String,
        repositoryType: AutocompleteRepositoryType
    ): Single<Resource<Throwable, List<AutoCompleteResult>>> {
        if (searchTerm.isBlank()) return Single.just(Resource.Idle)
        // The flow-aware search needs both the ADDRESSES type and a
        // PostalCodeAutoCompleteRepository. In any other case search(searchTerm) runs and the
        // address flow is never asked for.
        val results = if (repositoryType == AutocompleteRepositoryType.ADDRESSES && repository is PostalCodeAutoCompleteRepository) {
            repository.searchByFlow(searchTerm, getAddressFlowUseCase())
        } else {
            repository.search(searchTerm)
        }
        // The placeholder is built with the same values as the adapter's emptyResult, which the
        // adapter looks for to choose its empty row. onErrorReturn makes a failed lookup emit
        // Resource.Error instead of ending the Single with an error.
        return results
            .map<Resource<Throwable, List<AutoCompleteResult>>> { Resource.Success(it.ifEmpty { listOf(AutoCompleteResult("empty", "")) }) }
            .onErrorReturn { Resource.Error(it) }
    }
}
