/*
 * Exposes the repository's conversion of a chosen autocomplete result into a FormattedAddressDto
 * as a callable use case. The Single comes straight from the repository, with no mapping or error
 * handling added here.
 */
package com.renmero.mobile.android.feature.address.search.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.search.data.AutoCompleteRepository
import com.renmero.mobile.android.feature.address.search.data.datasource.network.dto.FormattedAddressDto
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import io.reactivex.Single

@OpenForTesting
@StabilityInferred(parameters = 0)
class GetFormattedAddressUseCase(
    private val repository: AutoCompleteRepository
) {
    operator fun invoke(autoCompleteResult: AutoCompleteResult): Single<FormattedAddressDto> =
        repository.toFormattedAddress(autoCompleteResult)
}
