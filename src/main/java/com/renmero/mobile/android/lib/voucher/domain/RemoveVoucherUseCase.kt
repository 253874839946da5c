/*
 * Suspending contract to remove a voucher from a basket, reporting failure through Result.
 */
package com.renmero.mobile.android.lib.voucher.domain

import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import java.util.UUID

public fun interface RemoveVoucherUseCase {
    public suspend operator fun invoke(basketId: UUID, lmiNumber: String, usedInOrder: ChecksUsedInOrder): Result<Unit>
}
