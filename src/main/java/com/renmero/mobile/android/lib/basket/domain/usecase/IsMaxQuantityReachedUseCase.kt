/*
 * Answers, without suspending, whether a quantity reaches a product's maximum; the quantity is a
 * Double.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase

interface IsMaxQuantityReachedUseCase {
    fun isMaxQuantityReached(
        productReference: String,
        currentQuantity: Double,
    ): Boolean
}
