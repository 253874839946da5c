/*
 * Wraps the repository's lookupAddress as a callable use case, returning the repository's Single
 * of Boolean for the given lookup id unchanged.
 */
package com.renmero.mobile.android.feature.address.search.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.search.data.AutoCompleteRepository
import io.reactivex.Single

@OpenForTesting
@StabilityInferred(parameters = 0)
class GetAddressDeliverabilityUseCase(
    private val repository: AutoCompleteRepository
) {
    operator fun invoke(lookupId: String): Single<Boolean> = repository.lookupAddress(lookupId)
}
