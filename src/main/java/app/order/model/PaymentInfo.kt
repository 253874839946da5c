/*
 * Pairs a payment's status with its funding instrument id and an optional method type.
 */
package app.order.model

import com.renmero.mobile.android.common.domain.model.PaymentMethodType

data class PaymentInfo(
    val paymentStatus: PaymentStatus,
    val fundingInstrumentId: String,
    val paymentMethodType: PaymentMethodType?
)
