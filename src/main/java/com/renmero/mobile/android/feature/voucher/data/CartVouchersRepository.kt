/*
 * Adds and removes cart vouchers through CartVouchersRestClient, and CheckoutMapper turns each
 * successful checkout summary into a Basket. Both calls send the ids of the order's redeemed
 * checks along with the voucher. Adding also converts a failure into an AddVoucherError, which
 * separates a server rejection with a readable body from any other error. Removal returns the
 * client's throwable unchanged.
 */
package com.renmero.mobile.android.feature.voucher.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.BadRequestException
import com.renmero.mobile.android.feature.voucher.data.model.AddVoucherFailureDto
import com.renmero.mobile.android.feature.voucher.data.model.VoucherConverter
import com.renmero.mobile.android.generated.dto.AddVouchersRequestDtoV3
import com.renmero.mobile.android.generated.dto.RemoveVoucherRequestDtoV3
import com.renmero.mobile.android.lib.checkout.mapper.CheckoutMapper
import com.renmero.mobile.android.lib.voucher.model.AddVoucherError
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import java.util.UUID
import javax.inject.Inject

@OpenForTesting
open class CartVouchersRepository @Inject internal constructor(
    private val restClient: CartVouchersRestClient,
    private val voucherConverter: VoucherConverter,
    private val checkoutMapper: CheckoutMapper,
) {

    /**
     * Returns the mapped Basket on success. On failure it returns BadRequest only for a
     * BadRequestException whose body parses to an AddVoucherFailureDto; otherwise it returns
     * Unknown wrapping the original throwable.
     */
    suspend fun addVoucher(
        analyticsSourceId: UUID?,
        voucherId: String,
        order: ChecksUsedInOrder?,
    ): Result<Basket, AddVoucherError> {
        // The voucher goes as a one-element list; paymentCheckIds carries the redeemed check ids,
        // or null when there is no order or no redeemed list.
        @Suppress("TransactionSafeCalls")
        val result = restClient.postVouchers(
            analyticsSourceId,
            AddVouchersRequestDtoV3(
                voucherIds = listOf(voucherId),
                paymentCheckIds = order?.redeemed?.map { it.id },
            ),
        ).mapSuccess { checkoutMapper.mapBasket(it) }
        return when (result) {
            is Result.Success -> result
            is Result.Failure -> Result.Failure(result.error.let {
            // Only a bad request carrying a parsable failure body becomes a BadRequest error
            val dto = (it as? BadRequestException)?.parseErrorBody(AddVoucherFailureDto::class.java) as? AddVoucherFailureDto
            // Both info and reason must be present; if either is null, the error becomes Unknown.
            val info = dto?.info
            val reason = dto?.reason
            // For example, a BadRequestException whose body has info but no reason falls to
            // Unknown, and so does any throwable that is not a BadRequestException.
            if (info != null && reason != null) {
                AddVoucherError.BadRequest(
                    info = info,
                    reason = reason,
                )
            } else {
                // The client's original throwable is kept as the cause, so nothing about the
                // failure is lost.
                AddVoucherError.Unknown(throwable = it)
            }
            })
        }
    }

    /**
     * Unlike addVoucher, a failure keeps the raw Throwable from the client and only success is
     * mapped to a Basket. The redeemed check ids travel in the DELETE request body.
     */
    suspend fun removeVoucher(analyticsSourceId: UUID?, voucherId: String, order: ChecksUsedInOrder?) =
        @Suppress("TransactionSafeCalls")
        restClient.deleteVoucher(analyticsSourceId, voucherId, RemoveVoucherRequestDtoV3(order?.redeemed?.map { it.id }))
            .mapSuccess { checkoutMapper.mapBasket(it) }
}
