/*
 * Fetches address candidates for a set of search parameters by forwarding them unchanged to the
 * repository.
 */
package com.renmero.mobile.android.feature.address.map.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.feature.address.map.data.AddAddressMapRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
internal class GetAddressCandidateListUseCase @Inject constructor(
    private val addressRepository: AddAddressMapRepository
) {

    /**
     * As an operator, callers run it as useCase(params).
     */
    suspend operator fun invoke(searchParams: Map<String, String>) = addressRepository.getAddressCandidateList(searchParams)
}
