/*
 * Collects the order IDs of a FailedPaymentsDto as OrderReference values, skipping null entries
 * and null IDs; a null list gives an empty result.
 */
package app.download.receipt

import app.download.receipt.dto.FailedPaymentDto
import app.download.receipt.dto.FailedPaymentsDto
import com.renmero.mobile.android.common.reference.OrderReference
import io.reactivex.functions.Function

object OrdersReferenceMapper : Function<Any, Any> {

    override fun apply(wholeResult: Any): Any =
        (wholeResult as FailedPaymentsDto)
            .failedPayments.orEmpty()
            .mapNotNull { it?.orderId }
            .map { OrderReference(it) }
}
