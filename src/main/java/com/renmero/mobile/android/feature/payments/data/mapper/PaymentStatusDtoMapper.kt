/*
 * Translates a raw payment status string into PaymentStatus; PaymentInfoDtoMapperImpl passes it a
 * value that may be null. Matching is exact and case-sensitive, so a lower-case "payment_failed"
 * becomes Unknown.
 */
package com.renmero.mobile.android.feature.payments.data.mapper

import com.renmero.mobile.android.core.common.domain.model.payments.PaymentStatus

class PaymentStatusDtoMapper {

    // A missing status counts as a successful payment; unrecognised values map to Unknown.
    fun map(paymentStatus: String?): PaymentStatus =
        when (paymentStatus) {
            "PAYMENT_SUCCESS", null -> PaymentStatus.Success
            "PAYMENT_PENDING" -> PaymentStatus.Pending
            "PAYMENT_CANCELLED" -> PaymentStatus.Cancelled
            "PAYMENT_FAILED" -> PaymentStatus.Failed
            "PAYMENT_NA" -> PaymentStatus.NotAvailable
            "UNKNOWN" -> PaymentStatus.Unknown
            else -> PaymentStatus.Unknown
        }
}
