/*
 * Declares a suspending bulk quick add by order, retailer and basket, returning an untyped result.
 */
package com.renmero.mobile.android.lib.checkout.usecase

interface BulkQuickAddCheckoutUseCase {
    suspend fun bulkQuickAdd(orderId: String, retailerId: String, basketId: String): Any?
}
