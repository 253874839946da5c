/*
 * Forwards calls to an address-flow use case and defines the closed set of address form types as
 * singleton objects of a sealed class.
 */
package com.renmero.mobile.android.feature.subscriptions.domain

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl

@OpenForTesting
class GetAddressFormTypeUseCase(
    private val getAddressFlowUseCase: GetAddressFlowUseCaseImpl,
) {

    /**
     * Calls the wrapped use case through its invoke operator and returns whatever that call
     * returns.
     */
    fun addressFlowUseCase() = getAddressFlowUseCase()

    sealed class AddressFormType {
        object MapAdress : AddressFormType()

        object LookupAddress : AddressFormType()

        object AutoCompleteAddress : AddressFormType()

        object UniversalAddress : AddressFormType()
    }
}
