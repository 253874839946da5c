/*
 * Keeps an AddressBookRepository given at construction as a private reference; no other members
 * are declared.
 */
package com.renmero.mobile.android.feature.address.book.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.book.data.AddressBookRepository

@OpenForTesting
class GetDeliveryAddressesUseCase(
    private val repository: AddressBookRepository
)
