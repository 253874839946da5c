/*
 * Passes the given address fields straight to the repository's getAddressCandidate as a suspend
 * call and returns its result unchanged, with no checks or mapping.
 */
package com.renmero.mobile.android.feature.address.book.domain.usecase

import com.renmero.mobile.android.feature.address.book.data.AddressBookRepository
import com.renmero.mobile.android.feature.address.book.domain.model.UniversalAddressField

class GetAddressCandidateUseCase(
    private val addressRepository: AddressBookRepository
) {
    suspend operator fun invoke(fields: List<UniversalAddressField>) = addressRepository.getAddressCandidate(fields)
}
