/*
 * Adds a billing address by handing it straight to the address book repository and returning that
 * call's result unchanged, with no checks or mapping of its own.
 */
package com.renmero.mobile.android.feature.address.billing.usecase

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.feature.address.book.data.AddressBookRepository
import com.renmero.mobile.android.lib.address.domain.AddBillingAddressUseCase

class AddBillingAddressUseCaseImpl(private val addressBookRepository: AddressBookRepository) : AddBillingAddressUseCase {
    override suspend fun addBillingAddress(billingAddress: BillingAddress) = addressBookRepository.addBillingAddress(billingAddress)
}
