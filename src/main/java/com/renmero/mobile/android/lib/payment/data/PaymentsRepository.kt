package com.renmero.mobile.android.lib.payment.data

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.lib.payment.model.CardFormLocation
import com.renmero.mobile.android.lib.payment.model.PaymentProviderInfo
import io.reactivex.internal.operators.single.SingleMap

interface PaymentsRepository {

    val paymentProviders: SingleMap<*, List<PaymentProviderInfo>>

    /**
     * Suspends until the selection finishes; storeForReuse is passed along with the chosen method
     * for this order.
     */
    suspend fun selectPaymentMethod(
        orderReference: OrderReference,
        storeForReuse: Boolean,
        paymentMethod: PaymentMethodReference
    )

    suspend fun getCardFormLocation(url: String): CardFormLocation
}
