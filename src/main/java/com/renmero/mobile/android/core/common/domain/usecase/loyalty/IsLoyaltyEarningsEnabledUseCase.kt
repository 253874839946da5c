/*
 * Functional contract answering synchronously whether loyalty earnings are enabled.
 */
package com.renmero.mobile.android.core.common.domain.usecase.loyalty

fun interface IsLoyaltyEarningsEnabledUseCase {
    operator fun invoke(): Boolean
}
