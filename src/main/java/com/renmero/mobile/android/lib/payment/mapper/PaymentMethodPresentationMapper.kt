/*
 * Declares an empty, module-internal class with no members or constructor parameters.
 */
package com.renmero.mobile.android.lib.payment.mapper

internal class PaymentMethodPresentationMapper
