/*
 * Empties the cart for a caller-supplied UUID, returning either an EmptyCartResult or the
 * Throwable that caused the failure.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.domain.model.EmptyCartResult
import java.util.UUID

interface EmptyCartUseCase {
    suspend fun emptyCart(emptyCartId: UUID): Result<EmptyCartResult, Throwable>
}
