package com.renmero.mobile.android.feature.address.book.domain.usecase

import com.renmero.mobile.android.feature.address.book.data.AddressBookRepository

class GetAddressFormUseCase(
    private val addressRepository: AddressBookRepository
)
