/*
 * Removes a voucher code from a basket through CartVouchersRepository and updates the shared
 * BasketManager with the outcome. removeVoucher flags the basket as updating and calls the
 * repository. On success it stores the returned basket and sets it as current, and on failure it
 * passes the Throwable to onBasketError. invoke maps that Result to kotlin.Result for
 * RemoveVoucherUseCase.
 */
package com.renmero.mobile.android.feature.voucher.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.voucher.data.CartVouchersRepository
import com.renmero.mobile.android.lib.voucher.domain.RemoveVoucherUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import java.util.UUID

internal class RemoveVoucherUseCaseImpl(
    private val cartVouchersRepository: CartVouchersRepository,
    private val basketManager: BasketManager,
) : RemoveVoucherUseCase {

    /**
     * The interface's form: success carries no basket, and the failure is the repository's
     * Throwable.
     */
    override suspend fun invoke(basketId: UUID, lmiNumber: String, usedInOrder: ChecksUsedInOrder): kotlin.Result<Unit> =
        when (val result = removeVoucher(basketId, lmiNumber, usedInOrder)) {
            is Result.Success -> kotlin.Result.success(Unit)
            is Result.Failure -> kotlin.Result.failure(result.error)
        }

    /**
     * invoke passes its basketId as storeId and lmiNumber as voucherCode. Unlike addVoucher,
     * checksUsedInOrder must not be null here.
     */
    suspend fun removeVoucher(storeId: UUID, voucherCode: String, checksUsedInOrder: ChecksUsedInOrder): Result<Basket, Throwable> {
        basketManager.setUpdating(true)
        val result = cartVouchersRepository.removeVoucher(storeId, voucherCode, checksUsedInOrder)
        if (result is Result.Success) {
            val basket = result.data
            // The basket is stored without showing errors before it is set as current.
            basketManager.storeBasket(basket, false)
            basketManager.setBasket(basket)
        }
        // Unlike the add path, every failure here is reported to the manager, because the error is
        // always a Throwable.
        if (result is Result.Failure) {
            basketManager.onBasketError(result.error)
        }
        // The result goes back unchanged, and the updating flag set above is left for other code
        // to clear.
        return result
    }
}
