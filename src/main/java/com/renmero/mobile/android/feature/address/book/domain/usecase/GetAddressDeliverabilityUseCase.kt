package com.renmero.mobile.android.feature.address.book.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.book.data.AddressBookRepository

/**
 * Kotlin classes are final by default; this annotation marks the class to be opened for tests.
 */
@OpenForTesting
class GetAddressDeliverabilityUseCase(
    private val repository: AddressBookRepository
) {
    /** Whether the address found under this lookup id can be delivered to. */
    suspend operator fun invoke(candidateId: String) = repository.getAddressDeliverability(candidateId)
}
