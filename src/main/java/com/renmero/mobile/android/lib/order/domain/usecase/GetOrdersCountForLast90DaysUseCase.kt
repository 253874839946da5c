/*
 * Returns the 90-day order count, or null, from one suspend call.
 */
package com.renmero.mobile.android.lib.order.domain.usecase

interface GetOrdersCountForLast90DaysUseCase {
    suspend fun execute(): Int?
}
