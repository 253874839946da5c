/*
 * Names the states a payment can be in, including Unknown and NotAvailable.
 */
package com.renmero.mobile.android.core.common.domain.model.payments

enum class PaymentStatus {
    Success, Failed, Cancelled, Pending, NotAvailable, Unknown;

    /**
     * Empty, but extension functions can still be declared on PaymentStatus.Companion.
     */
    companion object
}
