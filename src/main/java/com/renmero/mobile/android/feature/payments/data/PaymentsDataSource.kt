/*
 * Gives the payments feature one entry point over PaymentsRestClient. The failed-payments lookup
 * stays an RxJava Single, and the two update calls are suspend functions that return Result. The
 * external-payment update builds its request body from its arguments. It then converts a
 * successful response into UpdateExternalPaymentResult through PlacedOrderDtoMapper. Completing an
 * update passes its body straight to the client.
 */
package com.renmero.mobile.android.feature.payments.data

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.feature.payments.data.dto.UpdatePaymentDto
import com.renmero.mobile.android.feature.payments.data.mapper.PlacedOrderDtoMapper
import com.renmero.mobile.android.generated.dto.UpdatePaymentCompleteRequestDtoV2
import com.renmero.mobile.android.lib.payment.model.UpdateExternalPaymentResult
import io.reactivex.Single

@OpenForTesting
class PaymentsDataSource(
    private val restClient: PaymentsRestClient,
    private val mapper: PlacedOrderDtoMapper,
) {

    // The order ids of the failed payments.
    fun getPaymentProviders(): Single<List<String?>> =
        restClient.getFailedPayments().map { dto -> dto.failedPayments.orEmpty().map { it.orderId } }

    suspend fun updatePaymentComplete(body: UpdatePaymentCompleteRequestDtoV2): Result<Unit, Throwable> =
        restClient.completeUpdatePayment(body)

    /**
     * The save flag and the optional method reference are packed into UpdatePaymentDto; a null
     * reference is sent as a null walletItemId.
     */
    suspend fun updateExternalPayment(
        orderReference: OrderReference,
        save: Boolean,
        externalPaymentMethodReference: PaymentMethodReference?,
    ): Result<UpdateExternalPaymentResult, Throwable> =
        restClient.updatePayment(
            orderReference,
            UpdatePaymentDto(walletItemId = externalPaymentMethodReference, toSave = save),
        )
            .mapSuccess(mapper::map)
}
