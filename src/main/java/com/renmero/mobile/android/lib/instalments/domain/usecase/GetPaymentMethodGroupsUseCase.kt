/*
 * Declares a suspending lookup of payment method groups whose result type is left untyped as Any?.
 */
package com.renmero.mobile.android.lib.instalments.domain.usecase

import java.math.BigDecimal

interface GetPaymentMethodGroupsUseCase {
    suspend fun getPaymentMethodGroups(amount: BigDecimal, sellerIds: List<String>, leftAtConcierge: Boolean): Any?
}
