/*
 * Declares a suspending lookup of payment options for one order identifier, with an untyped
 * result.
 */
package com.renmero.mobile.android.lib.instalments.domain.usecase

import java.util.UUID

interface GetPaymentOptionsUseCase {
    suspend fun getPaymentOptions(orderId: UUID): Any?
}
