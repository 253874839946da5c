/*
 * Payment status and funding instrument id, with a nullable method type and charge time.
 */
package com.renmero.mobile.android.core.common.domain.model.payments

data class PaymentInfo(
    val paymentStatus: PaymentStatus,
    val fundingInstrumentId: String,
    val paymentMethodType: PaymentMethodType?,
    val chargeTime: ChargeTime?,
)
