package com.renmero.mobile.android.feature.address.search.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.search.data.AutoCompleteRepository
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase

@OpenForTesting
@StabilityInferred(parameters = 0)
class GetAutoCompleteSearchUseCase(
    private val repository: AutoCompleteRepository,
    getAddressFlowUseCase: GetAddressFlowUseCaseImpl
) {
    /**
     * The implementation is injected but stored under the interface type, so only invoke() is
     * reachable.
     */
    private val getAddressFlowUseCase: GetAddressFlowUseCase = getAddressFlowUseCase
}
