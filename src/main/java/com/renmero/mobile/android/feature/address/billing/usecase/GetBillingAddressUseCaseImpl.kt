/*
 * Loads a billing address as a Result holding a nullable address. It comes either from a placed
 * order's items or from the address book's default, and the fromOrder flag picks the source. The
 * reference is read only on the order path.
 */
package com.renmero.mobile.android.feature.address.billing.usecase

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.NotFoundException
import com.renmero.mobile.android.feature.address.book.data.AddressBookRepository
import com.renmero.mobile.android.lib.address.domain.GetBillingAddressUseCase
import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository

internal class GetBillingAddressUseCaseImpl(
    private val addressBookRepository: AddressBookRepository,
    private val ordersRepository: PlacedOrderRepository,
) : GetBillingAddressUseCase {
    override suspend fun getBillingAddress(fromOrder: Boolean, reference: OrderReference): Result<BillingAddress?, Throwable> =
        if (fromOrder) {
            // A failure from the order lookup passes through unchanged. On success the order's
            // billing address is extracted, and it may be null.
            ordersRepository.getOrderItems(reference).mapSuccess { it.billingAddress }
        } else {
            // A successful default lookup is returned as is. Any failure other than not-found is
            // rewrapped with the same error.
            when (val result = addressBookRepository.getDefaultBillingAddress()) {
                is Result.Success -> result
                is Result.Failure -> {
                    // A missing default billing address is not treated as an error
                    if (result.error is NotFoundException) Result.Success(null) else Result.Failure(result.error)
                }
            }
        }
}
