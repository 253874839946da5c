/*
 * Payment data contract that mixes two async styles: provider names come as an RxJava Single,
 * while selecting a method and fetching a card-form location are suspend calls that wrap success
 * or a Throwable in Result.
 */
package com.renmero.mobile.android.lib.payment.data

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.payment.model.UpdateExternalPaymentResult
import io.reactivex.Single

interface PaymentsRepository {

    /**
     * List elements are nullable, so consumers must handle null names.
     */
    fun getPaymentProviders(): Single<List<String?>>

    suspend fun selectPaymentMethod(
        orderReference: OrderReference,
        storeForReuse: Boolean,
        paymentMethod: PaymentMethodReference
    ): Result<UpdateExternalPaymentResult, Throwable>

    suspend fun getCardFormLocation(url: String): Result<Unit, Throwable>
}
