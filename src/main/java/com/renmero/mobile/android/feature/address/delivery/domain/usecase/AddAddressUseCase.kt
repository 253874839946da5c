/*
 * Holds an AddressBookRepository that callers reach directly through the public repository
 * property; it declares no methods.
 */
package com.renmero.mobile.android.feature.address.delivery.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.book.data.AddressBookRepository
import javax.inject.Inject

@OpenForTesting
open class AddAddressUseCase @Inject constructor(
    val repository: AddressBookRepository
)
