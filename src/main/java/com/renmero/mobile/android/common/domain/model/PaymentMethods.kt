/*
 * Groups saved payment methods, an optional unsaved one and the current selection; all default to
 * empty.
 */
package com.renmero.mobile.android.common.domain.model

import com.renmero.mobile.android.lib.payment.model.PaymentMethod

data class PaymentMethods(
    val savedPaymentMethods: List<PaymentMethod> = emptyList(),
    val unsavedPaymentMethod: PaymentMethod.Unsaved? = null,
    val selectedPaymentMethod: PaymentMethod? = null,
)
