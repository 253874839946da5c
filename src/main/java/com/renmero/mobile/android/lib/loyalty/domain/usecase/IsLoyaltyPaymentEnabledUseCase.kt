/*
 * Single-method check, implementable by a lambda, saying synchronously whether loyalty payment is
 * enabled.
 */
package com.renmero.mobile.android.lib.loyalty.domain.usecase

fun interface IsLoyaltyPaymentEnabledUseCase {
    operator fun invoke(): Boolean
}
