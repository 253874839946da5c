/*
 * Groups user-owned checks and checks used in an order; either may be null.
 */
package com.renmero.mobile.core.basket.domain.model

data class PaymentChecks(
    val userOwnedChecks: UserOwnedChecks?,
    val checksUsedInOrder: ChecksUsedInOrder?
)
