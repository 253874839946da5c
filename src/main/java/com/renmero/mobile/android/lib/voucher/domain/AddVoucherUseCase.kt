/*
 * Suspending contract to add a voucher to a basket, reporting failure through Result.
 */
package com.renmero.mobile.android.lib.voucher.domain

import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import java.util.UUID

public fun interface AddVoucherUseCase {
    public suspend operator fun invoke(basketId: UUID, lmiNumber: String, usedInOrder: ChecksUsedInOrder): Result<Unit>
}
