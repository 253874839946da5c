/*
 * Provides one shared PaymentMethods value built entirely from its defaults.
 */
package com.renmero.mobile.android.common.domain.model

val emptyPaymentMethods = PaymentMethods()
