package com.renmero.mobile.android.feature.address.book.domain.usecase

import com.renmero.mobile.android.feature.address.book.data.AddressBookRepository

class GetAddressFormUseCase(
    private val addressRepository: AddressBookRepository
) {
    /** The form for the given area lookup id. */
    suspend operator fun invoke(id: String?) = addressRepository.getAddressForm(id)
}
