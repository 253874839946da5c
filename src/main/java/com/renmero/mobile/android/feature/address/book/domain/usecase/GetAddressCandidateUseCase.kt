package com.renmero.mobile.android.feature.address.book.domain.usecase

import com.renmero.mobile.android.feature.address.book.data.AddressBookRepository

class GetAddressCandidateUseCase(
    private val addressRepository: AddressBookRepository
)
